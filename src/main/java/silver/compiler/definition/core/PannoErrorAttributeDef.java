/*
 * Defines a production for production statements with three children: a decorated DefLHS, a
 * decorated QNameAttrOccur and an Expr. It installs no equations of its own and forwards instead.
 * evalForward builds an errorAttributeDef over the same children, together with one error saying
 * that the attribute is an annotation. Children are stored lazily and forced on first access, and
 * the stored value is then replaced by its result. Prodleton rebuilds the node from an AST after
 * checking its type, arity and annotations, and Factory builds it from an origin context and a
 * positional child array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.DispatchNodeFactory;
import common.FunctionTypeRep;
import common.Node;
import common.OriginContext;
import common.OriginsUtil;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class PannoErrorAttributeDef extends NProductionStmt {
  /**
   * Child indices; they match the positions used by getChild, getChildLazy, getChildDecSite and
   * the outer index of childInheritedAttributes.
   */
  public static final int i_dl = 0;
  public static final int i_attr = 1;
  public static final int i_e = 2;
  public static final String[] childNames = new String[] {"dl", "attr", "e"};
  /**
   * Only the expression child has a type name here; the two decorated children are given null.
   */
  public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:core:Expr"};

  /**
   * Every local-attribute table below is sized by this count from Init, so a count of zero leaves
   * them all empty.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_annoErrorAttributeDef;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NProductionStmt.num_syn_attrs];
  /**
   * Each inner array is sized by the inherited-attribute count of that child's own nonterminal,
   * not by the production's count.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  static {
    childInheritedAttributes[i_dl] = new common.Lazy[NDefLHS.num_inh_attrs]; /* Empty Initializer */
    childInheritedAttributes[i_attr] = new common.Lazy[NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[i_e] = new common.Lazy[NExpr.num_inh_attrs]; /* Empty Initializer */
  }
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  /**
   * Holds either an unevaluated lazy value or, once demanded through the getter, the forced
   * result.
   */
  private Object child_dl;
  private Object child_attr;
  private Object child_e;

  public static final common.RTTIManager.Prodleton<PannoErrorAttributeDef> prodleton = new Prodleton();
  public static final common.NodeFactory<NProductionStmt> factory = new Factory();

  /**
   * Sized by the ProductionStmt inherited-attribute count and handed out by
   * getForwardInheritedAttributes.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /* inh context type vars, all -1 */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Without an origin the node gets a null origin, and without a flag isUnique is false.
   */
  public PannoErrorAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
    this(false, c_dl, c_attr, c_e);
  }
  public PannoErrorAttributeDef(final boolean isUnique, final Object c_dl, final Object c_attr, final Object c_e) {
    this((NOriginInfo)null, isUnique, c_dl, c_attr, c_e);
  }
  
  public PannoErrorAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
    this(origin, false, c_dl, c_attr, c_e);
  }
  public PannoErrorAttributeDef(final NOriginInfo origin, final boolean isUnique, final Object c_dl, final Object c_attr, final Object c_e) {
    super(origin, isUnique);
    this.child_dl = c_dl;
    this.child_attr = c_attr;
    this.child_e = c_e;
  }

  public final DecoratedNode getChild_dl() {
    // Util.demand forces the stored value, and writing it back means later calls and getChildLazy
    // see the forced node instead of re-evaluating.
    DecoratedNode result = (DecoratedNode)common.Util.demand(child_dl);
    child_dl = result;
    return result;
  }

  public final DecoratedNode getChild_attr() {
    DecoratedNode result = (DecoratedNode)common.Util.demand(child_attr);
    child_attr = result;
    return result;
  }

  public final NExpr getChild_e() {
    // The cast requires the third child to force to an undecorated NExpr, unlike the other two,
    // which must be DecoratedNodes.
    NExpr result = (NExpr)common.Util.demand(child_e);
    child_e = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0: return true;
      case 1: return true;
      case 2: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_dl();
      case 1: return getChild_attr();
      case 2: return getChild_e();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_dl;
      case 1: return child_attr;
      case 2: return child_e;
      default: return null;
    }
  }

  /**
   * Each decoration site resolves to the same-indexed child decorated inside the context's
   * forward; evalForward passes the children to errorAttributeDef in the same order, so the
   * indices line up.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      case 0: return new common.Lazy() { 
        @Override
        public Object eval(final common.DecoratedNode context) {
          return context.forward().childDecorated(0);
        }
      };
      case 1: return new common.Lazy() { 
        @Override
        public Object eval(final common.DecoratedNode context) {
          return context.forward().childDecorated(1);
        }
      };
      case 2: return new common.Lazy() { 
        @Override
        public Object eval(final common.DecoratedNode context) {
          return context.forward().childDecorated(2);
        }
      };
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  public common.Lazy getSynthesized(final int attrIndex) {
    return synthesizedAttributes[attrIndex];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int dcl) {
    return localInheritedAttributes[dcl];
  }

  public common.Lazy[] getChildInheritedAttributes(final int dcl) {
    return childInheritedAttributes[dcl];
  }

  /**
   * Undecorating returns the context's forward parent undecorated, rather than rebuilding this
   * node from its children.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }

  @Override
  public boolean hasForward() { return true; }

  // Forwards to errorAttributeDef, carrying an error that the attribute is an annotation.
  public common.Node evalForward(final common.DecoratedNode dn) {

    // The dispatch factory for errorAttributeDef is first invoked with a one-element list holding
    // the error; that result is invoked again with the three children. The node built this way is
    // then duplicated for forwarding, tagged with this node and a source location.
    return (Node)((NProductionStmt)new DispatchNodeFactory(
        PerrorAttributeDef.factory,
        3
        )
      .invoke(new OriginContext(dn.getNode(), null),
        new Object[] {new ConsCell(
              new Thunk(
              new Thunk.Evaluable<Object>() {
                public final Object eval() {
                    // The error takes its position from the origin of child 1, the attribute
                    // reference, and its message stays a thunk until needed.
                    return PerrFromOrigin.invoke(new OriginContext(dn.getNode(), null), dn.childDecoratedLazy(1),
                        new Thunk(
              new Thunk.Evaluable<Object>() {
                public final Object eval() {
                    // The String semigroup appends the fixed text to the attribute's name
                    // attribute, so a name of foo yields "foo is an annotation, which are supplied
                    // to productions as arguments, not defined as equations."
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(dn.getNode(), null),
                        new Object[] {dn.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur), new StringCatter(" is an annotation, which are supplied to productions as arguments, not defined as equations.")
                        }, null);
                }
              }));
                }
              }), ConsCell.nil)
      }, null)
      .invoke(new OriginContext(dn.getNode(), null),
        new Object[] {dn.childDecoratedLazy(0), dn.childDecoratedLazy(1),
              new Thunk(
              new Thunk.Evaluable<Object>() {
                public final Object eval() {
                    // The expression is passed already decorated, as child 2 of this node wrapped
                    // as a decoration site, so the forward uses that decoration rather than
                    // decorating its own copy.
                    return new NExpr.DecorationSiteWrapper(
                      new OriginContext(dn.getNode(), null).makeNewConstructionOrigin(true),
                      dn.childDecorated(2));
                }
              })
      }, null))
        .duplicateForForwarding(dn.getNode(), "ProductionBody.sv:374:14");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }

  public common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  public common.Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  /**
   * Nothing is installed here, so all attribute behaviour comes through the forward.
   */
  static void initProductionAttributeDefinitions() {
    
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:annoErrorAttributeDef";
  }

  @Override
  public NProductionStmt duplicate(final common.Node origRedex, final common.ConsCell warnings) {
    // The new origin records this node, and also origRedex when one is given; both forms set the
    // flag to true and use SET_AT_NEW_OIT.
    NOriginInfo newOI =
        origRedex != null ?
              new PoriginAndRedexOriginInfo(this, origRedex, warnings, true, warnings, OriginsUtil.SET_AT_NEW_OIT) :
              new PoriginOriginInfo(this, true, warnings, OriginsUtil.SET_AT_NEW_OIT);
    // The two decorated children are shared exactly as stored, even if still unforced, while the
    // expression is forced and duplicated recursively with no redex.
    return new PannoErrorAttributeDef(newOI,
            super.isUnique,
            child_dl,
            child_attr,
            ((NExpr)getChild_e()).duplicate(null, warnings));

  }
  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    // Only the origin changes; all three children are passed on exactly as stored.
    return new PannoErrorAttributeDef(oi,
            super.isUnique,
            child_dl,
            child_attr,
            child_e);

  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  @Override
  public common.RTTIManager.Prodleton<PannoErrorAttributeDef> getProdleton() {
    return prodleton;
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PannoErrorAttributeDef> {
    @Override
    public PannoErrorAttributeDef reify(
        final NAST origAST, 
        final common.ConsCell rules, 
        final common.TypeRep t,
        final NAST[] children,
        final String[] annoNames,
        final NAST[] annotations) {
      // The checks run in order: the requested type must unify with ProductionStmt, there must be
      // three children, and the annotation names must match an empty list. Each failure throws
      // SilverError.
      assert annoNames.length == annotations.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if (!TypeRep.unify(t, givenType)) {
        throw new SilverError("reify is constructing " + t.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");}
      if (children.length != getChildCount()) {
        throw new common.exceptions.SilverError("Production " + getName() + " expected " + getChildCount() + " child(ren), but got " + children.length + ".");}
      // Comparing against an empty array means that supplying any annotation name at all is
      // rejected.
      String[] eANNOnames = new String[0];
      if (!java.util.Arrays.equals(annoNames, eANNOnames)) {
        throw new common.exceptions.SilverError("Production " + getName() + " expected " + common.Util.namesToString(eANNOnames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");}

      final Object c_dl;
      // The first two children are reified as Decorated types and the third as a plain Expr. A
      // failure is rethrown with the production name, child name, child count 3 and the child's
      // index.
      try {
        c_dl = Reflection.reify(rules,
             new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")),
             children[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:annoErrorAttributeDef", "dl", 3, 0, e);
      }
      final Object c_attr;
      try {
        c_attr = Reflection.reify(rules,
             new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")),
             children[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:annoErrorAttributeDef", "attr", 3, 1, e);
      }
      final Object c_e;
      try {
        c_e = Reflection.reify(rules,
             new BaseTypeRep("silver:compiler:definition:core:Expr"),
             children[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:annoErrorAttributeDef", "e", 3, 2, e);
      }

      // A reified node records the source AST and the rules in its origin, marked
      // SET_FROM_REIFICATION_OIT.
      return new PannoErrorAttributeDef(
        new PoriginOriginInfo(
          origAST,
          true,
          rules,
          OriginsUtil.SET_FROM_REIFICATION_OIT),
        c_dl,
        c_attr,
        c_e);
    }

    @Override
    public PannoErrorAttributeDef constructDirect(final Object[] children, final Object[] annotations) {

      // Children are read by position in the order dl, attr, e, and the annotations array is not
      // read. The three-argument constructor gives a null origin and isUnique false.
      int ci = 0;
      final Object c_dl = children[ci++];
      final Object c_attr = children[ci++];
      final Object c_e = children[ci++];

      ci = 0;
      return new PannoErrorAttributeDef(
        c_dl,
        c_attr,
        c_e
      );
    }

    public String getName() {
      return "silver:compiler:definition:core:annoErrorAttributeDef";
    }

    public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ProductionStmt ::= Decorated silver:compiler:definition:core:DefLHS with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {} silver:compiler:definition:core:Expr)";
    }

    public int getChildCount() {
      return 3;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  public static final class Factory extends common.NodeFactory<NProductionStmt> {

    @Override
    public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Factory-built nodes take their origin from the context's new construction origin and
      // always set isUnique to true.
      return new PannoErrorAttributeDef(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // A curried function type: arity 3 applied in turn to the two Decorated types and Expr, with
      // ProductionStmt as the result.
      return new AppTypeRep(
        new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:annoErrorAttributeDef";
    }
  }

}
