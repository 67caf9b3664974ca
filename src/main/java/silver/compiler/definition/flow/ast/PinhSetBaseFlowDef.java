/*
 * Defines a flow-definition node with a string child fn and a string-list child inhs, which can be
 * built through the factory, the direct constructor or reification from an AST. Children are
 * stored unforced and forced on first access. initProductionAttributeDefinitions fills the static
 * synthesized-attribute table: two of the four attributes it sets always yield empty lists, and
 * the other two are collections whose base is inhs paired with fn, to which the collection classes
 * append their pieces. The node never forwards.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ppair;

public final class PinhSetBaseFlowDef extends NFlowDef {
  /**
   * Child positions shared by getChild, getChildLazy, reify and the factory's children array: fn
   * at 0, inhs at 1.
   */
  public static final int i_fn = 0;

  public static final int i_inhs = 1;
  public static final String childTypes[] = {null, null};

  /**
   * occurs_local is sized from the Init count, so getNameOfLocalAttr accepts indices 0 to
   * num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_inhSetBaseFlowDef;
  public static final String occurs_local[] = new String[num_local_attrs];

  /**
   * Holds either the supplied possibly-unevaluated value or, after the matching getter runs, the
   * forced value written back.
   */
  private Object child_fn;

  private Object child_inhs;
  /**
   * Children are stored as given without forcing; the origin argument is not kept by this
   * constructor.
   */
  public PinhSetBaseFlowDef(final NOriginInfo origin, final Object c_fn, final Object c_inhs) {
    super();
    this.child_fn = c_fn;
    this.child_inhs = c_inhs;
  }
  public PinhSetBaseFlowDef(final Object c_fn, final Object c_inhs) {
    this(null, c_fn, c_inhs);
  }

  public final StringCatter getChild_fn() {
    // Util.demand forces the stored value and assigns it back, so later calls reuse the forced
    // value instead of forcing again.
    return (StringCatter)((child_fn = Util.demand(child_fn)));
  }

  public final ConsCell getChild_inhs() {
    return (ConsCell)((child_inhs = Util.demand(child_inhs)));
  }

  /**
   * Forces and returns a child by position; any index other than 0 or 1 yields null.
   */
  public Object getChild(final int index) {
    switch (index) {
    
    case 0:
      return getChild_fn();
    
    case 1:
      return getChild_inhs();
    };
    return null;
  }

  /**
   * Same positions as getChild but without forcing, so the caller may receive an unevaluated
   * value.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    
    case 0:
      return child_fn;
    
    case 1:
      return child_inhs;
    };
    return null;
  }

  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * These tables are static and shared by every instance of this production;
   * initProductionAttributeDefinitions fills only synthesizedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NFlowDef.num_inh_attrs];
  public static final Lazy[][] childInheritedAttributes = 
    new Lazy[2][];
  public static final int childInhContextTypeVars[] = {-1, -1};

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = 
    new Lazy[num_local_attrs][];
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];




  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Because hasForward is false, evalForward is not meant to be reached and throws an internal
   * error if it is.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:flow:ast:inhSetBaseFlowDef erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:flow:ast:inhSetBaseFlowDef";
  }

  /**
   * Calling this forces both children, checks fn against String and inhs against a list of String,
   * and wraps any unification failure with the child's name before returning the FlowDef type.
   */
  public final TypeRep getType() {
    try {
      if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_fn()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException e) {
      throw new TraceException("While constructing type of child 'fn' of production 'silver:compiler:definition:flow:ast:inhSetBaseFlowDef'", e);
    }
    try {
      if (!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), Reflection.getType(this.getChild_inhs()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (final SilverException e) {
      throw new TraceException("While constructing type of child 'inhs' of production 'silver:compiler:definition:flow:ast:inhSetBaseFlowDef'", e);
    }
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
  }
  /**
   * Must run before any node of this production is evaluated, since getSynthesized reads the table
   * directly. Each collection object is created only if its slot is empty, so an existing
   * collection object is kept and only its base is set.
   */
  static void initProductionAttributeDefinitions() {
    // prodGraphContribs gets an empty base, so this production adds nothing beyond any appended
    // pieces.
    if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return ConsCell.nil;
        }
      });
    
    // flowEdges is assigned outright as a plain attribute rather than a collection, and always
    // yields an empty list for this production.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    };
    if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhSetBaseMemberContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhSetBaseMemberContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAinhSetBaseMemberContribs(Init.silver_compiler_definition_flow_ast_inhSetBaseMemberContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhSetBaseMemberContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Base value maps a partially applied pair over inhs. Example: fn "f" and inhs ["a","b"]
          // give [pair("f","a"), pair("f","b")], after which CAinhSetBaseMemberContribs appends
          // any pieces; an empty inhs gives an empty base.
          return (ConsCell)(new  Isilver_core_Functor_List()).getMember_map().
              invoke(new OriginContext(context.undecorate(), null), new Object[] {
                new Thunk(new Thunk.Evaluable() {
                  public final Object
                      eval() {
                    // Fills argument position 0 of pair with the lazy fn child, leaving the second
                    // argument open for map to supply each inherited name.
                    return Ppair.factory.invokePartial(new int[] {0}, new Object[] {context.childAsIsLazy(0)});
                  }
                }),
                context.childAsIsLazy(1)}, null);
        }
      });
    
    if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhSetMemberContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhSetMemberContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAinhSetMemberContribs(Init.silver_compiler_definition_flow_ast_inhSetMemberContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhSetMemberContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Same base as inhSetBaseMemberContribs, each name in inhs paired with fn, but feeding
          // the separate inhSetMemberContribs collection.
          return (ConsCell)(new  Isilver_core_Functor_List()).getMember_map().
              invoke(new OriginContext(context.undecorate(), null), new Object[] {
                new Thunk(new Thunk.Evaluable() {
                  public final Object
                      eval() {
                    return Ppair.factory.invokePartial(new int[] {0}, new Object[] {context.childAsIsLazy(0)});
                  }
                }),
                context.childAsIsLazy(1)}, null);
        }
      });
    
  }
  /**
   * Runtime type information for this production, used to rebuild it from an AST or from raw child
   * arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PinhSetBaseFlowDef> {
    @Override
    public PinhSetBaseFlowDef
        reify(
              final NAST origAST,
              final ConsCell rules,
              final TypeRep resultType,
              final NAST[] childASTs,
              final String[] annotationNames,
              final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      // Fails if the expected result type does not unify with FlowDef, if the child count is not
      // 2, or if any annotation is present, since this production takes none.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:inhSetBaseFlowDef AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:inhSetBaseFlowDef expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {
        };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:inhSetBaseFlowDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_fn = null;
      Object c_inhs = null;
      // Each child is reified at its declared type; a failure is rethrown naming the child and its
      // position out of 2.
      try {
          c_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:inhSetBaseFlowDef", "fn", 2, 0, e);
      }
      try {
          c_inhs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:inhSetBaseFlowDef", "inhs", 2, 1, e);
      }

      return new PinhSetBaseFlowDef(c_fn, c_inhs);
    }
    @Override
    public PinhSetBaseFlowDef
        constructDirect(
              final Object[] children,
              final Object[] annos) {
      // Children are read in declaration order, fn then inhs; annos is not read because the
      // production has no annotations.
      int counter = 0;
      final Object c_fn = children[counter++];
      final Object c_inhs = children[counter++];
      
      counter = 0;

      return new PinhSetBaseFlowDef(c_fn, c_inhs);
    }
    public String getName() {
      return "silver:compiler:definition:flow:ast:inhSetBaseFlowDef";
    }
    public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
        return NFlowDef.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::FlowDef ::= fn::String inhs::[String] ";
    }
    public int getChildCount() {
      return 2;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PinhSetBaseFlowDef.occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * Single shared instances returned for every node of this production.
   */
  public static final RTTIManager.Prodleton<PinhSetBaseFlowDef> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PinhSetBaseFlowDef> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NFlowDef> factory = new Factory();

  public static final class Factory extends NodeFactory<NFlowDef> {
    /**
     * Takes fn and inhs from positions 0 and 1; originCtx and annotations are not used.
     */
    public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PinhSetBaseFlowDef(children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Describes the curried constructor type String -> [String] -> FlowDef as nested
      // applications of a two-argument function type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
        }), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }
    public final String toString() {
      return "silver:compiler:definition:flow:ast:inhSetBaseFlowDef";
    }
  }
}
