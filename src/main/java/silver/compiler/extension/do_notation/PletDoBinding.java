/*
 * Represents one `let name = expr;` step of a do block as a node of the DoBinding nonterminal with
 * five children: the let keyword, the name, the equals token, the expression and the semicolon.
 * Children may arrive unevaluated; the typed getters force them on first use and keep the forced
 * value. Attribute equations live in static tables shared by every instance, and the equations for
 * this production are installed by initProductionAttributeDefinitions, so getSynthesized returns
 * null for them until that method has run. The transform equation turns the binding into a let
 * expression around the inherited transformIn, and the nested Prodleton and Factory rebuild nodes
 * from reflected ASTs or from plain child arrays.
 */
package silver.compiler.extension.do_notation;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.modification.let_fix.TLet_kwd;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.util.treeset.PfromList;

public final class PletDoBinding extends NDoBinding {
  /**
   * Child positions used throughout: 0 let keyword, 1 name, 2 equals token, 3 expression, 4
   * semicolon, the same order as the constructor arguments and the getChild switch.
   */
  public static final int i__G_4 = 0;
  public static final int i_n = 1;
  public static final int i__G_2 = 2;
  public static final int i_e = 3;
  public static final int i__G_0 = 4;
  public static final String[] childNames = {"_G_4", "n", "_G_2", "e", "_G_0"};
  /**
   * Entries are null at positions 0, 2 and 4, the terminal children, and carry a nonterminal type
   * name only for the name and the expression.
   */
  public static final String[] childTypes = {null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Expr", null};
  /**
   * Local attribute count comes from the grammar's Init class; the local tables below are all
   * sized by it, so they stay consistent with getNumberOfLocalAttrs.
   */
  public static final int num_local_attrs = silver.compiler.extension.do_notation.Init.count_local__ON__silver_compiler_extension_do_notation_letDoBinding;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so one table of equations serves every letDoBinding node; each equation gets the
   * concrete node through its DecoratedNode argument. num_syn_attrs is not declared in this class
   * and so comes from NDoBinding.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Holds one slot per child, but the static block allocates only slots 1 and 3; the terminal
   * slots stay null because isChildDecorable is false for them.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all -1, for the five children in index order.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by each child nonterminal's own inherited-attribute count, so slot 1 matches Name and
    // slot 3 matches Expr.
    childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }
  /**
   * Each child field holds either an already built value or something common.Util.demand can
   * force; the getters overwrite it with the forced result.
   */
  private Object child_letKwd;
  private Object child_n;
  private Object child_equal;
  private Object child_e;
  private Object child_semi;
  /**
   * The constructor that the other three overloads delegate to; it only stores arguments and
   * evaluates no child.
   */
  public PletDoBinding(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_letKwd, final Object c_n, final Object c_equal, final Object c_e, final Object c_semi) {
    super(origin, isUniqueInvocation);
    this.child_letKwd = c_letKwd;
    this.child_n = c_n;
    this.child_equal = c_equal;
    this.child_e = c_e;
    this.child_semi = c_semi;
  }
  /**
   * Defaults uniqueness to false.
   */
  public PletDoBinding(final NOriginInfo origin, final Object c_letKwd, final Object c_n, final Object c_equal, final Object c_e, final Object c_semi) {
    this(origin, false, c_letKwd, c_n, c_equal, c_e, c_semi);
  }
  /**
   * Defaults the origin to null.
   */
  public PletDoBinding(final boolean isUniqueInvocation, final Object c_letKwd, final Object c_n, final Object c_equal, final Object c_e, final Object c_semi) {
    this(null, isUniqueInvocation, c_letKwd, c_n, c_equal, c_e, c_semi);
  }
  /**
   * Defaults both origin and uniqueness, giving a node with null origin that is not unique.
   */
  public PletDoBinding(final Object c_letKwd, final Object c_n, final Object c_equal, final Object c_e, final Object c_semi) {
    this(null, c_letKwd, c_n, c_equal, c_e, c_semi);
  }
  /**
   * Forces the child, casts it and writes it back, so later calls skip evaluation; a forced value
   * of another type fails the cast with ClassCastException.
   */
  public final TLet_kwd getChild__G_4() {
    TLet_kwd result = (TLet_kwd)common.Util.demand(child_letKwd);
    child_letKwd = result;
    return result;
  }
  public final NName getChild_n() {
    NName result = (NName)common.Util.demand(child_n);
    child_n = result;
    return result;
  }
  public final TEqual_t getChild__G_2() {
    TEqual_t result = (TEqual_t)common.Util.demand(child_equal);
    child_equal = result;
    return result;
  }
  public final NExpr getChild_e() {
    NExpr result = (NExpr)common.Util.demand(child_e);
    child_e = result;
    return result;
  }
  public final TSemi_t getChild__G_0() {
    TSemi_t result = (TSemi_t)common.Util.demand(child_semi);
    child_semi = result;
    return result;
  }
  /**
   * A null array returns this node unchanged; otherwise the production takes no annotations, so
   * only an empty array is expected and the result is a copy with the same origin and unforced
   * children. The copy is built through the non-unique constructor.
   */
  @Override
  public final PletDoBinding updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) { return this; }
    assert annos.length == 0;
    return new silver.compiler.extension.do_notation.PletDoBinding(this.origin, this.child_letKwd, this.child_n, this.child_equal, this.child_e, this.child_semi);
  }
  /**
   * Mirrors childNames; any index outside 0 to 4 yields null.
   */
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0:
      return "_G_4";
    case 1:
      return "n";
    case 2:
      return "_G_2";
    case 3:
      return "e";
    case 4:
      return "_G_0";
    default:
      return null;
    }
  }
  /**
   * Only the name (1) and the expression (3) can be decorated, matching the two allocated
   * childInheritedAttributes slots; out-of-range indices give false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0:
      return false;
    case 1:
      return true;
    case 2:
      return false;
    case 3:
      return true;
    case 4:
      return false;
    default:
      return false;
    }
  }
  /**
   * Goes through the typed getters, so asking for a child here forces and caches it.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild__G_4();
    case 1:
      return this.getChild_n();
    case 2:
      return this.getChild__G_2();
    case 3:
      return this.getChild_e();
    case 4:
      return this.getChild__G_0();
    default:
      return null;
    }
  }
  /**
   * Returns the stored child as is, without forcing it, so a caller can pass an unevaluated child
   * along.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return this.child_letKwd;
    case 1:
      return this.child_n;
    case 2:
      return this.child_equal;
    case 3:
      return this.child_e;
    case 4:
      return this.child_semi;
    default:
      return null;
    }
  }
  /**
   * No child has a decoration site; every index gives null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 5;
  }
  /**
   * Indexes the shared static table; an index past num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Keeps the three terminals as stored and takes the name and the expression from the decorated
   * context's undecorated forms at positions 1 and 3, so changes made to those children during
   * decoration are dropped; the result is not unique.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PletDoBinding(this.origin, this.child_letKwd, context.childUndecoratedLazy(1), this.child_equal, context.childUndecoratedLazy(3), this.child_semi);
  }
  /**
   * No forward exists, so evalForward below only runs if a caller ignores this false and then
   * always throws.
   */
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:do_notation:letDoBinding erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  /**
   * Each of these key-based lookups reads a static table sized num_local_attrs.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() { return "silver:compiler:extension:do_notation:letDoBinding"; }
  @Override
  public NDoBinding duplicate(final common.Node redex, final common.ConsCell notes) {
    Object o;
    if (redex != null) {
      o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      o = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new silver.compiler.extension.do_notation.PletDoBinding((NOriginInfo)o, this.isUnique, this.child_letKwd, this.getChild_n().duplicate(null, notes), this.child_equal, this.getChild_e().duplicate(null, notes), this.child_semi);
  }
  @Override
  public NDoBinding updateOriginInfo(NOriginInfo oi) {
    return new silver.compiler.extension.do_notation.PletDoBinding(oi, this.isUnique, this.child_letKwd, this.child_n, this.child_equal, this.child_e, this.child_semi);
  }
  /**
   * Every node of this production reports the DoBinding nonterminal as its type.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");
  }
  /**
   * Installs every synthesized equation for this production into the static tables; run once, it
   * must precede any attribute demand on these nodes.
   */
  static void initProductionAttributeDefinitions() {
    // Concatenates "let ", the name's unparse, " = ", the expression's unparse and ";"; for name x
    // and expression 1 + 2 it yields "let x = 1 + 2;".
    synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.StringCatter(new common.StringCatter("let "), new common.StringCatter((common.StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new common.StringCatter(new common.StringCatter(" = "), new common.StringCatter((common.StringCatter)context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(";")))));
      }
      // Gives the source span of this equation for error reporting.
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 245, 2, 245, 52, 8065, 8115); } };
    // boundVars is a collection attribute; its container is created only if the slot is still
    // empty, so an existing container and its pieces are never replaced before this production
    // adds its own piece.
    if (synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] == null) {
      synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] = new silver.compiler.extension.do_notation.CAboundVars(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding]).addPiece(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Contributes a tree set built from a one-element list holding the name's name attribute,
        // ordered by the String Ord instance; `let x = 5;` contributes {x}.
        return PfromList.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), new common.ConsCell(context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), common.ConsCell.nil));
      }
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 246, 2, 246, 41, 8118, 8157); } });
    // A let binding never counts as applicative.
    synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return false;
      }
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 247, 2, 247, 28, 8160, 8186); } };
    // Demanding this attribute calls error with "Not applicative", consistent with isApplicative
    // being false for this production.
    synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Not applicative")));
      }
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 248, 2, 248, 45, 8189, 8232); } };
    // Same as appBindings: demanding it calls error with "Not applicative".
    synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Not applicative")));
      }
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 249, 2, 249, 42, 8235, 8275); } };
    // Builds `let n :: <fresh type> = e in <transformIn>`.
    synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
      // The name and the expression are undecorated from their decorated children, and the body is
      // the inherited transformIn taken lazily from the context, so it is only evaluated when the
      // let body is demanded.
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new silver.compiler.modification.let_fix.Pletp(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.modification.let_fix.PassignExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(1), new common.OriginContext(context.getNode(), null)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The "::" token's location is the parsed origin location of the ambient origin when
            // there is one; fromMaybe falls back to bogusLoc otherwise, and both are thunks so
            // only the needed branch runs.
            return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
              }
            }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), new silver.compiler.definition.type.syntax.PtyperepTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.compiler.definition.type.PfreshType.invoke(new common.OriginContext(context.getNode(), null));
          }
        })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The "=" token gets its location by the same fallback as the "::" token above.
            return new silver.compiler.definition.core.TEqual_t(new common.StringCatter("="), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
              }
            }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
              }
            }))));
          }
        }), common.Thunk.transformUndecorate(context.childDecoratedLazy(3), new common.OriginContext(context.getNode(), null))), context.contextInheritedLazy(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding));
      }
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 251, 2, 254, 23, 8279, 8419); } };
    // Yields a one-element list pairing the bound name with a type expression from a separate
    // freshType call, distinct from the call made in transform.
    synthesizedAttributes[silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.ConsCell(new Ppair(false, context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new silver.compiler.definition.type.syntax.PtyperepTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.compiler.definition.type.PfreshType.invoke(new common.OriginContext(context.getNode(), null));
          }
        }))), common.ConsCell.nil);
      }
      public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 256, 2, 256, 61, 8423, 8482); } };
  }
  /**
   * Runtime type information for this production: reification from ASTs, direct construction from
   * arrays, and descriptive metadata.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PletDoBinding> {
    public Prodleton() {
      super();
    }
    @Override
    public PletDoBinding reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:letDoBinding AST.");
      }
      if (childASTs.length != 5) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:letDoBinding expected 5 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // Comparing against an empty array means any annotation name at all makes this check fail.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:letDoBinding expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // Children are reified in index order, each against its expected type; the first failure is
      // wrapped with the production name, child name, child count 5 and index, and stops the
      // remaining children.
      Object c_letKwd = null;
      try {
        c_letKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:let_fix:Let_kwd"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBinding", "_G_4", 5, 0, e);
      }
      Object c_n = null;
      try {
        c_n = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBinding", "n", 5, 1, e);
      }
      Object c_equal = null;
      try {
        c_equal = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBinding", "_G_2", 5, 2, e);
      }
      Object c_e = null;
      try {
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBinding", "e", 5, 3, e);
      }
      Object c_semi = null;
      try {
        c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBinding", "_G_0", 5, 4, e);
      }
      // The new node's origin records the source AST and the rules and marks it as produced by
      // reification.
      return new silver.compiler.extension.do_notation.PletDoBinding(new PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_letKwd, c_n, c_equal, c_e, c_semi);
    }
    @Override
    public PletDoBinding constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_letKwd = children[counter];
      counter++;
      final Object c_n = children[counter];
      counter++;
      final Object c_equal = children[counter];
      counter++;
      final Object c_e = children[counter];
      counter++;
      final Object c_semi = children[counter];
      counter++;
      counter = 0;
      return new PletDoBinding(c_letKwd, c_n, c_equal, c_e, c_semi);
    }
    public String getName() {
      return "silver:compiler:extension:do_notation:letDoBinding";
    }
    @SuppressWarnings("unchecked")
    public common.RTTIManager.Nonterminalton<NDoBinding> getNonterminalton() {
      return NDoBinding.nonterminalton;
    }
    /**
     * Spells the production signature: DoBinding built from the five child types in index order.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:extension:do_notation:DoBinding ::= silver:compiler:modification:let_fix:Let_kwd silver:compiler:definition:core:Name " +
             "silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
    }
    /**
     * Both counts agree with the five children and the empty annotation list checked in reify.
     */
    public int getChildCount() {
      return 5;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PletDoBinding> getProdleton() { return prodleton; }
  /**
   * Single shared Prodleton returned by getProdleton for every node.
   */
  public static final common.RTTIManager.Prodleton<PletDoBinding> prodleton = new Prodleton();
  /**
   * Shared factory for building nodes from an origin context and a child array.
   */
  public static final common.NodeFactory<NDoBinding> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NDoBinding> {
    public Factory() {
      super();
    }
    /**
     * Uses children 0 to 4 in order, ignores annotations and gives the node a new construction
     * origin from originCtx; the node is not unique.
     */
    public final NDoBinding invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new silver.compiler.extension.do_notation.PletDoBinding(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
    }
    public final common.AppTypeRep getType() {
      // Curried function type: a five-argument FunctionTypeRep applied in turn to the five child
      // types, then to the DoBinding result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[0]), new common.BaseTypeRep("silver:compiler:modification:let_fix:Let_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"));
    }
    public final String toString() { return "silver:compiler:extension:do_notation:letDoBinding"; }
  }
}
