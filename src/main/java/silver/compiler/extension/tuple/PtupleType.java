/*
 * Represents a tuple type node whose single child is a list of element types, and gives it meaning
 * by forwarding to nested Pair applications, to Unit for an empty list, or to the lone element for
 * a one-element list. The static attribute tables are shared by every instance;
 * initProductionAttributeDefinitions fills them, and the tree machinery reads them through
 * getSynthesized and the related getters. The substituted and flatRenamed attributes rebuild a new
 * tuple by mapping over the element list, decorating each element with this node's substitution.
 * typepp prints the elements in parentheses. Prodleton rebuilds a node from an AST after checking
 * its type and arity, and Factory builds one from a child array.
 */
package silver.compiler.extension.tuple;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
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

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PprettyTypeWith;
import silver.compiler.definition.type.PstarKind;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pimplode;

public final class PtupleType extends NType {
  /**
   * Child index of ts; getChild and getChildLazy answer only for this index.
   */
  public static final int i_ts = 0;
  /**
   * One entry per child, matching getNumberOfChildren; the entry for ts is null.
   */
  public static final String[] childTypes = { null };
  /**
   * Taken from Init during class initialisation, so the local-attribute arrays below are sized by
   * whatever Init holds at that moment.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_tupleType;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These attribute tables are static, so every PtupleType shares them, and they stay empty until
   * initProductionAttributeDefinitions runs.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NType.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NType.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry for the single child ts, set to -1.
   */
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the unforced argument or, after getChild_ts has run once, the forced ConsCell.
   */
  private Object ts;

  /**
   * The origin argument is accepted but not stored by this constructor; only isUniqueInvocation
   * reaches the superclass.
   */
  public PtupleType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ts) { super(isUniqueInvocation); ts = c_ts; }
  public PtupleType(final NOriginInfo origin, final Object c_ts) { this(origin, false, c_ts); }
  public PtupleType(final boolean isUniqueInvocation, final Object c_ts) { this(null, isUniqueInvocation, c_ts); }
  public PtupleType(final Object c_ts) { this(null, c_ts); }

  /**
   * Forces ts and writes the result back, so later calls and getChildLazy see the demanded list
   * instead of re-evaluating.
   */
  public final ConsCell getChild_ts() { ConsCell dm = (ConsCell)Util.demand(ts); ts = dm; return dm; }

  /**
   * Any index other than 0 yields null instead of throwing.
   */
  public final Object getChild(final int i) {
    switch(i) {
    case 0: return getChild_ts();
    default: return null;
    }}

  /**
   * Same as getChild but returns ts as stored, without forcing it.
   */
  public final Object getChildLazy(final int i) {
    switch(i) {
    case 0: return ts;
    default: return null;
    }}

  public final int getNumberOfChildren() { return 1;  }

  public final Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  public final Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
  public final Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

  /**
   * Returns this same node, not a copy.
   */
  public final Node evalUndecorate(final DecoratedNode context) {return this; }
  /**
   * Always true, so the runtime consults evalForward for attributes this production does not
   * define itself.
   */
  public final boolean hasForward() { return true; }

  // [] forwards to Unit, [t] to t, and t1 :: t1s to Pair(t1, tupleType(t1s))
  public final Node evalForward(final DecoratedNode context) {
    // Every Thunk in this chain is evaluated at once by the trailing eval calls, so the forward is
    // computed eagerly when this method runs.
    return (Node)new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() {
      // Reads child 0 as-is from the decorated context; this is the list the match below inspects.
      final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return ((ConsCell)context.childAsIs(0)); } });
      return (NType)new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() {
        // Lazily builds the error raised through Perror if no case matches; it is only evaluated
        // when a branch falls through to it.
        final Thunk<NType> matchFail = new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() { return (NType)Util.<NType>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:tuple Type.sv:76:14\n")));}});
        return new PatternLazy<ConsCell, NType>() { public final NType eval(final DecoratedNode context, final ConsCell listValue) {
          final ConsCell scrutineeValue = listValue;
          // The non-empty cases are tried first. The head and tail thunks are shared by both the
          // singleton case and the pair case.
          if (!scrutineeValue.nil()) {
            final Thunk<NType> headThunk = new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() { return ((NType)scrutineeValue.head()); } });
            final Thunk<ConsCell> tailThunk = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return scrutineeValue.tail(); } });
            return (NType)new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() {
              final Thunk<NType> matchFailCons = new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() { return (NType)matchFail.eval(); }});
              return (NType)new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() {
                // Fallback used when the list has a tail, meaning two or more elements; it builds
                // the Pair form.
                final Thunk<NType> matchFailSingleton = new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() {
                  return (NType)new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() {
                    new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() { return (NType)matchFailCons.eval(); }});
                    return (NType)new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() {
                      final Thunk<ConsCell> t1s = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)tailThunk.eval(); }});
                      return (NType)new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() {
                        final Thunk<NType> t1 = new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() { return (NType)headThunk.eval(); }});
                        // Builds app(app(Pair, t1), tupleType(t1s)), where Pair is a nonterminal
                        // type with kind list [*, *]. For [Int, String, Bool] this gives Pair Int
                        // (tupleType [String, Bool]), which forwards again to Pair Int (Pair
                        // String Bool).
                        return new PappType(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new PappType(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new PnonterminalType(false, new StringCatter("silver:core:Pair"), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Pcons.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new PstarKind(false); } }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Pcons.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new PstarKind(false); } }), ConsCell.nil); } })); } }), Boolean.valueOf(false)); } }), t1); } }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new PtupleType(false, t1s); } }));
                      } }).eval();
                    } }).eval();
                  } }).eval();
                } });
                // Matches on the forced tail to tell a one-element list apart from a longer one.
                return new PatternLazy<ConsCell, NType>() { public final NType eval(final DecoratedNode context, final ConsCell tailValue) {
                  final ConsCell tailScrutinee = tailValue;
                  // A nil tail means exactly one element, and the tuple forwards to that element's
                  // type itself.
                  if (tailScrutinee.nil()) {
                    return (NType)new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() {
                      final Thunk<NType> t = new Thunk(new Thunk.Evaluable<NType>() { public final NType eval() { return (NType)headThunk.eval(); }});
                      return (NType)t.eval();
                    } }).eval();
                  }
                  // A non-nil tail falls back to the pair construction.
                  return (NType)matchFailSingleton.eval();
                } }.eval(context, (ConsCell)tailThunk.eval());
              } }).eval();
            } }).eval();
          }
          // An empty list forwards to the nullary Unit nonterminal type.
          if (scrutineeValue.nil()) { return new PnonterminalType(false, new StringCatter("silver:core:Unit"), ConsCell.nil, Boolean.valueOf(false)); }
          return (NType)matchFail.eval();
        } }.eval(context, (ConsCell)matchExpr.eval());
      } }).eval();
    } }).eval();
  }

  public final Lazy getForwardInheritedAttributes(final int i) { return forwardInheritedAttributes[i]; }
  public final Lazy getLocal(final int i) { return localAttributes[i]; }
  /**
   * Index-based lookup into the shared occurs_local table.
   */
  public final int getNumberOfLocalAttrs() { return num_local_attrs; } public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() {
    return "silver:compiler:extension:tuple:tupleType";
  }

  /**
   * Checks that the forced ts unifies with [Type] and reports the node's own type as Type.
   */
  public final TypeRep getType() {
    // Check that all children have the right type.
     // Type of child ts.
     try { if (!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type")), 
      Reflection.getType(getChild_ts()))) { throw new SilverInternalError("Unification failed."); }
     }
     catch (SilverException ex) {
      // Any unification failure, including the internal error thrown above, is wrapped so the
      // trace names child ts of this production.
      throw new TraceException("While constructing type of child 'ts' of production 'silver:compiler:extension:tuple:tupleType'", ex);
     }
    // The result is fixed, whatever the element types are.
    return new BaseTypeRep("silver:compiler:definition:type:Type");
  }

  /**
   * Must run before any of these attributes are demanded, because the getters read slots in the
   * static table that start out null.
   */
  static void initProductionAttributeDefinitions() { 
    // defaultSpecialization returns this node undecorated and leaves its elements unchanged.
    synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_defaultSpecialization__ON__silver_compiler_definition_type_Type] = new Lazy() {
      public final Object eval(final DecoratedNode context) {

        final OriginContext originCtx = context.originCtx;
        return (NType)context.undecorate();
      }
    };

    // substituted maps over the child list. Each element is decorated with only the substitution
    // inherited attribute, copied from this node's context, and its substituted value is read. The
    // results are wrapped lazily in a new tupleType.
    synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type] = new Lazy() {
      public final Object eval(final DecoratedNode context) {

        final OriginContext originCtx = context.originCtx;
        // The map runs inside a Thunk, so no element is decorated until the new tuple's ts is
        // demanded.
        return new PtupleType(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NType>() { public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return (NType)((Decorable)Util.demandIndex(children, 0)).decorate(context, Util.populateInh(NType.num_inh_attrs, new int[] { silver.compiler.definition.type.Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type }, new Lazy[] { new Lazy() { public final Object eval(final DecoratedNode context) {

                final OriginContext originCtx = context.originCtx;
                return  context.inherited(silver.compiler.definition.type.Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type); 
              }
            }   })).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type);  } public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type"));  } public final String toString() { return "lambda at silver:compiler:extension:tuple:Type.sv:70:35"; }}, context.childAsIsLazy(0)} , null); } })); 
      }
    };

    // flatRenamed has the same structure as substituted, and also passes the substitution
    // inherited attribute, but reads flatRenamed from each decorated element.
    synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type] = new Lazy() {
      public final Object eval(final DecoratedNode context) {

        final OriginContext originCtx = context.originCtx;
        return new PtupleType(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NType>() { public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return (NType)((Decorable)Util.demandIndex(children, 0)).decorate(context, Util.populateInh(NType.num_inh_attrs, new int[] { silver.compiler.definition.type.Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type }, new Lazy[] { new Lazy() { public final Object eval(final DecoratedNode context) {

                final OriginContext originCtx = context.originCtx;
                return  context.inherited(silver.compiler.definition.type.Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type); 
              }
            }   })).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type);  } public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type"));  } public final String toString() { return "lambda at silver:compiler:extension:tuple:Type.sv:71:35"; }}, context.childAsIsLazy(0)} , null); } })); 
      }
    };

    // typepp builds "(" + implode(", ", map(prettyTypeWith(_, boundVariables), ts)) + ")".
    // prettyTypeWith is partially applied at argument position 1 with this node's boundVariables.
    // If the elements render as a and b, the result is "(a, b)"; an empty list gives "()".
    synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type] = new Lazy() {
      public final Object eval(final DecoratedNode context) {

        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("("), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Pimplode.invoke(new OriginContext(context.getNode(), null), new StringCatter(", "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PprettyTypeWith.factory.invokePartial(new int[] {1}, new Object[] { context.contextInheritedLazy(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type) }); } }), context.childAsIsLazy(0)} , null);
              }
            }));
          }
        }), new StringCatter(")")} , null);
      }
    })} , null);
      }
    };
  }

  /**
   * One shared instance that the runtime uses for reflection on this production.
   */
  public static final RTTIManager.Prodleton<PtupleType> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PtupleType> {
    /**
     * Validates the AST in a fixed order: result type, then child count, then annotations, then
     * the child itself. Only then does it construct the node.
     */
    public final PtupleType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs){
      // Checked only when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;

      // Type check
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
      // The requested result type must unify with Type, or reify fails with an error showing both
      // types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
          givenType.toString() + " production silver:compiler:extension:tuple:tupleType AST.");
      }

      // Fetch count
      if (childASTs.length != 1) {
        // Exactly one child AST is required.
        throw new SilverError("Production silver:compiler:extension:tuple:tupleType expected 1 child(ren), but got " +
          childASTs.length  + ".");
      }

      // Fetch annotation count
      final String[] expectedAnnotationNames = new String[]{  };
      // No annotations are expected, so any non-empty annotation name array fails this check.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:tuple:tupleType expected " +
          Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
          Util.namesToString(annotationNames, "none") + ".");
      }

      // Reify Children
      final Object c_ts;
      // Reifies the child as [Type]. A failure is rethrown with the production name, the child
      // name ts, the child count of 1, and index 0.
      try { c_ts = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type")), childASTs[0]); }
         catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:tuple:tupleType", "ts", 1, 0, e); }

      return new PtupleType(c_ts);
    }

    /**
     * Takes children[0] as ts without forcing it; annos is not read.
     */
    public final PtupleType constructDirect(final Object[] children, final Object[] annos){
      int counter = 0;
      final Object c_ts = children[counter];        counter++;
      counter = 0;
      return new PtupleType(c_ts);
    }

    public String getName() { return "silver:compiler:extension:tuple:tupleType"; }
    public RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
    /**
     * Gives the production's signature as text: one child ts of type [Type], producing a Type.
     */
    public String getTypeUnparse() { return "top::Type ::= ts::[Type] "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PtupleType.occurs_inh; }
    public String[] getChildTypes() { return PtupleType.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PtupleType.childInheritedAttributes; }
  }

  /**
   * Returns the shared prodleton, not a fresh instance.
   */
  public final RTTIManager.Prodleton<PtupleType> getProdleton() { return prodleton; }

  /**
   * Shared factory instance used wherever this production is invoked as a function value.
   */
  public static final NodeFactory<NType> factory = new Factory();

  public static final class Factory extends NodeFactory<NType> {
    /**
     * Passes children[0] through unforced; originCtx and annotations are not used.
     */
    public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtupleType(children[0]);
    }
  
    /**
     * Describes the constructor as a one-argument function from [Type] to Type.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("silver:compiler:definition:type:Type"));
    }
    /**
     * Prints the production's full name, the same string getName returns.
     */
    public final String toString() { return "silver:compiler:extension:tuple:tupleType"; }
  }
}
