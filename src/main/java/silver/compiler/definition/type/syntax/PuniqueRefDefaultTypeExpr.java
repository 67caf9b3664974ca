/*
 * Defines the tree node for a type expression written as the keyword followed by another type
 * expression t, as shown by the production signature "top::TypeExpr ::= 'Decorated!' t::TypeExpr".
 * Children are kept as lazy values and forced on first access. The attribute equations live in
 * static tables of Lazy objects shared by every instance and filled once by
 * initProductionAttributeDefinitions. unparse prefixes t's text, typerep wraps t's type together
 * with a sorted inherited-attribute set looked up in the flow environment, and errors checks the
 * base type of t's type. Factory and Prodleton construct instances from child arrays or from
 * reflected ASTs.
 */
package silver.compiler.definition.type.syntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.flow.env.PgetInhsForNtRef;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinhSetType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.PuniqueDecoratedType;
import silver.compiler.definition.type.PvarType;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Psort;
import silver.langutil.CAerrors;
import silver.langutil.Perr;

/**
 * One instance per parsed occurrence. Per-node state is only the two child slots; attribute
 * behaviour comes from the static tables below, which are indexed by attribute numbers from Init.
 */
public final class PuniqueRefDefaultTypeExpr extends NTypeExpr {
  /**
   * Child index of the keyword token. It must agree with the case labels in getChild and
   * getChildLazy and with the slot order used by Factory and constructDirect.
   */
  public static final int i__G_1 = 0;
  public static final int i_t = 1;
  
  /**
   * Declared type of each child by index. The keyword slot holds null while t's slot names
   * TypeExpr, so only child 1 carries a nonterminal type.
   */
  public static final String[] childTypes = {
    null,
    "silver:compiler:definition:type:syntax:TypeExpr",
  };
  
  
  /**
   * The local attribute count comes from Init. The name and equation arrays below are sized from
   * it, so a key passed to getLocal or getNameOfLocalAttr must be below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_uniqueRefDefaultTypeExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Stays unpopulated here, because hasForward returns false and this node never builds a forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExpr.num_inh_attrs];
  
  /**
   * Equations for synthesized attributes, indexed by the Init attribute numbers. They are shared
   * by all instances and written by initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExpr.num_syn_attrs];
  /**
   * One row per child. The static block below allocates a row only for t, so the row for the
   * keyword child stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child, and both entries are -1.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static {
    // Only t receives inherited-attribute equations, sized to every inherited attribute of
    // TypeExpr. Leaving index i__G_1 null matches the null entry in childTypes for the token
    // child.
    childInheritedAttributes[i_t] = new Lazy[NTypeExpr.num_inh_attrs];
  }
  
  /**
   * Holds either an unevaluated value or the forced keyword token. getChild__G_1 replaces the
   * contents with the forced result so later calls reuse it.
   */
  private Object child_ref;
  private Object child_t;
  
  public static final NodeFactory<NTypeExpr> factory = new Factory();
  
  
  /**
   * Full constructor that the other three delegate to. The origin argument is accepted but never
   * stored. Only the unique-invocation flag and location reach the superclass, and the children
   * are stored unevaluated.
   */
  public PuniqueRefDefaultTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ref, final Object c_t, final Object location) {
    super(isUniqueInvocation, location);
    
    this.child_ref = c_ref;
    this.child_t = c_t;
  }
  /**
   * Convenience overloads. Each fills the omitted unique-invocation flag with false and the
   * omitted origin with null before reaching the full constructor.
   */
  public PuniqueRefDefaultTypeExpr(final NOriginInfo origin, final Object c_ref, final Object c_t, final Object location) {
    this(origin, false, c_ref, c_t, location);
  }
  public PuniqueRefDefaultTypeExpr(final boolean isUniqueInvocation, final Object c_ref, final Object c_t, final Object location) {
    this(null, isUniqueInvocation, c_ref, c_t, location);
  }
  public PuniqueRefDefaultTypeExpr(final Object c_ref, final Object c_t, final Object location) {
    this(null, c_ref, c_t, location);
  }
  /**
   * Forces the keyword child through Util.demand and caches the forced value back in the field.
   * Repeated calls therefore evaluate the underlying thunk at most once through this path.
   */
  public final silver.compiler.definition.type.syntax.TUniqueDecorated_tkwd getChild__G_1() {
    final silver.compiler.definition.type.syntax.TUniqueDecorated_tkwd result = (silver.compiler.definition.type.syntax.TUniqueDecorated_tkwd) Util.demand(this.child_ref);
    this.child_ref = result;
	
    return result;
  }
  
  /**
   * Same force-and-cache pattern for t. The cast to NTypeExpr throws if the stored value does not
   * evaluate to a TypeExpr node.
   */
  public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
    final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) Util.demand(this.child_t);
    this.child_t = result;
	
    return result;
  }
  
  
  
  @Override
  public Object getChild(final int index) {
    // Index dispatch mirrors i__G_1 and i_t. Any other index, including a negative one, yields
    // null rather than throwing.
    switch(index) {
      case 0: return this.getChild__G_1();
      case 1: return this.getChild_t();
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw slot without forcing it, so callers can pass the child on without triggering
    // evaluation. Before any getChild call this is still the unevaluated value.
    switch(index) {
      case 0: return this.child_ref;
      case 1: return this.child_t;
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  
  /**
   * Plain array lookup in the shared table. An index whose equation was never installed returns
   * null, and an out-of-range index throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds an undecorated copy. The keyword slot is passed through as stored, while t is taken
   * from the decorated context's undecorated child 1, so any changes made during decoration of t
   * are dropped. The location annotation is reused and no origin is passed.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PuniqueRefDefaultTypeExpr(this.child_ref, context.childUndecoratedLazy(1), this.anno_silver_core_location);
  }
  
  /**
   * Because this is false, evalForward must never be reached. Pattern matches that walk forwards
   * stop at this node.
   */
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Reaching this means some caller ignored hasForward returning false, so it fails loudly with an
   * internal error instead of returning a node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExpr erroneously claimed to forward");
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
    return "silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExpr";
  }
  /**
   * Checks that each forced child unifies with its declared type, keyword token then TypeExpr,
   * before reporting TypeExpr as this node's type. Forcing the children here means an error inside
   * a child thunk surfaces as a SilverException. That exception is then wrapped with the child's
   * name.
   */
  @Override
  public final TypeRep getType() {
    try {
      // A failed unification is raised as SilverInternalError, which the catch below wraps in a
      // TraceException that names the child '_G_1'. Runtime type mismatches are therefore reported
      // with the offending child identified.
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:UniqueDecorated_tkwd"), Reflection.getType(this.getChild__G_1()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_1' of production 'silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExpr'", e);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), Reflection.getType(this.getChild_t()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 't' of production 'silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExpr'", e);
    }
    // The production's result is fixed and does not depend on the children, so a new BaseTypeRep
    // is returned once both checks pass.
    return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
  }
  
  /**
   * Installs the equations for unparse, typerep and a piece of errors into the shared synthesized
   * table. It must run before any instance is decorated, or getSynthesized returns null for these
   * attributes.
   */
  static void initProductionAttributeDefinitions() {
      // unparse is the String append of the literal "Decorated! " and t's unparse. For example, if
      // t unparses to "Expr", this yields "Decorated! Expr".
      synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = 
            new Lazy() {
              @Override
              public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx; 
                return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new StringCatter("Decorated! "),context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr),}, null);
              }
            };
      // typerep pairs t's typerep with a lazily built inherited-set type. Neither part is computed
      // until a consumer forces it, so merely building the type does not consult the flow
      // environment.
      synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = 
            new Lazy() {
              @Override
              public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx; 
                // First argument is t's typerep, taken lazily from child 1. Second is a thunk
                // producing the inherited set, so the flow-environment lookup happens only when
                // the set is demanded.
                return new PuniqueDecoratedType(false, context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr),
                            new common.Thunk(new common.Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() { return  new PinhSetType(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() { return  Psort.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                      @Override
                                                      public final Object eval() { return  ((NodeFactory)common.Util.<NodeFactory> uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List())).getMember_concat())).invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                          @Override
                                                                          public final Object eval() { return  PgetInhsForNtRef.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                      @Override
                                                                                      public final Object eval() { return 
                                                                                        ((common.Decorable)context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type) ; }
                                                                                        }), context.contextInheritedLazy(Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr)) ; }
                                                                            })}, null) ; }
                                                        })) ; }
                                            })) ; }
                              }));
              }
            };
      // errors is a collection attribute that may already hold a CAerrors from another
      // initializer. The null check keeps an existing collection, so pieces already added are not
      // discarded before this one is appended.
      if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }
      // Reports an error when the base type of t is not a nonterminal, or is polymorphic
      ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(
          new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
              final common.OriginContext originCtx = context.originCtx; 
              // The piece evaluates to a list of errors. An empty list means no complaint;
              // otherwise it is a one-element list built with Pcons over nil.
              return (new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                @Override
                public final ConsCell eval() {
                  // The scrutinee is the baseType of t's typerep. Like typeName above, it is read
                  // from a decoration with no inherited attributes supplied.
                  final common.Thunk<NType> matchExpr= new common.Thunk(new common.Thunk.Evaluable<NType>() {
                    @Override
                    public final NType eval() { return  ((NType)((common.Decorable)context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type)) ; }
                    });
                  return  (new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                    @Override
                    public final ConsCell eval() { 
                      // Fallback result used when the base type matches none of the handled shapes
                      // and cannot forward further. It reports t's unparse followed by " is not a
                      // nonterminal, and cannot be Decorated!.", located at t.
                      final common.Thunk<ConsCell> matchFail1= new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
                        @Override
                        public final ConsCell eval() { return  (new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                            @Override
                            public final ConsCell eval() { 
                            	new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                            		@Override
                            		public final ConsCell eval() {
                            		return  ((common.ConsCell)common.Util.<common.ConsCell> uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax TypeExpr.sv:391:4\n"))));
                            	}
                            });
                            
                            	// Only this Pcons expression becomes the fallback's value. The
                            	// thunk built just above it is created but never evaluated.
                            	return 
                                  Pcons.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() { return 
                                          new Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                // The error location is the location annotation of
                                                // the term that t was decorated from. The message
                                                // therefore points at the operand, not at the
                                                // keyword.
                                                @Override
                                                public final Object eval() { return  ((silver.core.Alocation)common.Util.<silver.core.Alocation> uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location() ; }
                                                }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                // Example message: for t unparsing to "Integer", the
                                                // text is "Integer is not a nonterminal, and cannot
                                                // be Decorated!.".
                                                @Override
                                                public final Object eval() { return  (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr),new StringCatter(" is not a nonterminal, and cannot be Decorated!."),}, null) ; }
                                              })) ; }
                                      }), ConsCell.nil) ; }
                            })).eval() ; 
                          }
                        });
                      // Matches on a decoration of the base type with no inherited attributes. The
                      // loop below tests the shapes in a fixed order: nonterminal, then skolem,
                      // then type variable.
                      return  new common.PatternLazy<DecoratedNode, ConsCell>(){
                        @Override
                        public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                          // Each pass tests the current node's production. If none match and the
                          // node forwards, the scrutinee moves to the forward and the tests
                          // repeat, so a type forwarding to a nonterminal type is still accepted.
                          while(true) {
                            final DecoratedNode scrutinee = scrutineeIter;
                            final Node scrutineeNode=scrutinee.getNode();
                            // A nonterminal base type is the accepted case. Its child thunks are
                            // created but never read, and the branch returns the empty error list.
                            if(scrutineeNode instanceof PnonterminalType ) {
                              final common.Thunk<Object> nt_name__pv__silver_compiler_definition_type_PnonterminalType_t = new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() { return  scrutinee.childAsIs(0) ; }
                                  });
                                final common.Thunk<Object> tl_subTypeList__pv__silver_compiler_definition_type_PnonterminalType_t = new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() { return  scrutinee.childAsIs(1) ; }
                                    });
                                  final common.Thunk<Object> nt_options__pv__silver_compiler_definition_type_PnonterminalType_t = new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() { return  scrutinee.childAsIs(2) ; }
                                    });
                                  // The nested matchFail thunks each defer to the outer failure,
                                  // but the innermost result is ConsCell.nil directly, so this
                                  // branch can never produce the fallback message.
                                  return 
                                    (new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                      @Override
                                      public final ConsCell eval() { 
                                        final common.Thunk<ConsCell> matchFail2= new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
                                          @Override
                                          public final ConsCell eval() { return  matchFail1.eval() ; }
                                          });
                                        return  (new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                                  @Override
                                                  public final ConsCell eval() { 
                                                    final common.Thunk<ConsCell> matchFail3= new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
                                                      @Override
                                                      public final ConsCell eval() { return  matchFail2.eval() ; }
                                                      });
                                                    return  (new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                                          @Override
                                                          public final ConsCell eval() { new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                                                @Override
                                                                public final ConsCell eval() { return  matchFail3.eval() ; }
                                                                });
                                                            return 
                                                                      
                                                                          ConsCell.nil
                                                                        ; }
                                                            })).eval() ; }
                                                  })).eval() ; }
                                      })).eval() ; 
                                
                              }
                              // A skolem base type is rejected with a fixed message rather than
                              // the not-a-nonterminal fallback. The reference set cannot be looked
                              // up for such a type, so it must be written out explicitly.
                              if(scrutineeNode instanceof PskolemType ) {
                                final common.Thunk<Object> kvars__pv__silver_compiler_definition_type_PskolemType_t = new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() { return  scrutinee.childDecorated(0) ; }
                                    });
                                  
                                  
                                  // Builds a single error located at t's original term. The bound
                                  // kvars thunk is never forced.
                                  return 
                                    (new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                      @Override
                                      public final ConsCell eval() { 
                                        final common.Thunk<ConsCell> matchFail2= new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
                                          @Override
                                          public final ConsCell eval() { return  matchFail1.eval() ; }
                                          });
                                        return  (new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                                @Override
                                                public final ConsCell eval() { return 
                                                  Pcons.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                        @Override
                                                        public final Object eval() { return 
                                                          new Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                @Override
                                                                public final Object eval() { return  ((silver.core.Alocation)common.Util.<silver.core.Alocation> uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location() ; }
                                                                }), new StringCatter("polymorphic Decorated! types must specify an explicit reference set")) ; }
                                                      }), ConsCell.nil) ; }
                                                })).eval() ; }
                                      })).eval() ; 
                                
                              }
                              // A type-variable base type gets the same message and location as
                              // the skolem case, so both polymorphic shapes are reported
                              // identically.
                              if(scrutineeNode instanceof PvarType ) {
                                final common.Thunk<Object> tv__pv__silver_compiler_definition_type_PvarType_t = new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() { return  scrutinee.childDecorated(0) ; }
                                    });
                                  
                                  
                                  return 
                                    (new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                      @Override
                                      public final ConsCell eval() { 
                                        final common.Thunk<ConsCell> matchFail2= new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
                                          @Override
                                          public final ConsCell eval() { return  matchFail1.eval() ; }
                                          });
                                        return  (new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                                @Override
                                                public final ConsCell eval() { return 
                                                  Pcons.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                        @Override
                                                        public final Object eval() { return 
                                                          new Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                @Override
                                                                public final Object eval() { return  ((silver.core.Alocation)common.Util.<silver.core.Alocation> uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location() ; }
                                                                }), new StringCatter("polymorphic Decorated! types must specify an explicit reference set")) ; }
                                                      }), ConsCell.nil) ; }
                                                })).eval() ; }
                                      })).eval() ; 
                                
                              }
                              // No shape matched. Without a forward there is nothing further to
                              // try, so the fallback error list from matchFail1 is returned.
                              if(!scrutineeIter.getNode().hasForward()) {
                                return (new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
                                    @Override
                                    public final ConsCell eval() {
                                     return  matchFail1.eval() ; 
                                   }
                                  })).eval();
                              }
                              // Follows one forwarding step and loops again. The loop only ends
                              // through one of the returns above, so a cycle of forwards that
                              // never reaches a node without a forward would not terminate.
                              scrutineeIter = scrutineeIter.forward();
                            }
                          }
                          }.eval(context, matchExpr.eval().decorate(context, (Lazy[]) null)) ; 
                      }
                      })).eval() ; 
                  }
                  })).eval();
              }
            }
          );
  }
  
  /**
   * Builds instances from positional arrays: children[0] is the keyword, children[1] is t, and
   * annotations[0] is the location. The OriginContext argument is not passed on.
   */
  public static final class Factory extends NodeFactory<NTypeExpr> {
    public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PuniqueRefDefaultTypeExpr(children[0], children[1], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried shape of the production: a function with two positional children and the named
      // annotation "location". It is applied in turn to the keyword type, TypeExpr and Location,
      // yielding TypeExpr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
              "location",
            }), new BaseTypeRep("silver:compiler:definition:type:syntax:UniqueDecorated_tkwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExpr";
    }
  }
  /**
   * Single shared Prodleton used for runtime reflection. getProdleton returns this same object
   * from every instance.
   */
  public static final RTTIManager.Prodleton<PuniqueRefDefaultTypeExpr> prodleton = new Prodleton();
  
  /**
   * Reflection entry points: reify rebuilds a node from an AST with full shape checks, while
   * constructDirect trusts the caller's arrays.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PuniqueRefDefaultTypeExpr> {
    @Override
    public PuniqueRefDefaultTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The names and AST arrays must line up one-to-one, since annotation i's AST is read at the
      // same index as its name.
      assert annotationNames.length == annotationASTs.length;
      final int ia_location = 0;
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
      // The requested result type must unify with TypeExpr. Otherwise reify fails with a
      // SilverError that names both types instead of building a mistyped node.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExpr AST.");
      }
      // Exactly two child ASTs are required, matching getChildCount. A count of 0 or 3, for
      // example, is rejected before any child is reified.
      if(childASTs.length != 2) 
        throw new SilverError("Production silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExpr expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {
        "silver:core:location",
      };
      // Annotation names must equal exactly the one-element list "silver:core:location", in order.
      // A missing or extra annotation fails here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object c_ref, c_t, location;
      c_ref = c_t = location = null;
      // Each child is reified against its declared type. A failure is rethrown with the production
      // name, the child's name, the child count 2 and its index, so the trace shows which child
      // broke.
      try {
        c_ref = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:UniqueDecorated_tkwd"), childASTs[0]);
      } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExpr", "_G_1", 2, 0, e); }
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[1]);
      } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExpr", "t", 2, 1, e); }
      try {
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExpr", "silver:core:location", e); }
      // Children and the location are passed as already-reified values, and no origin is recorded.
      return new PuniqueRefDefaultTypeExpr(c_ref, c_t, location);
    }
    
    
    
    
    @Override
    public PuniqueRefDefaultTypeExpr constructDirect(final Object[] children, final Object[] annos) {
      // counter walks the children array in declared order, keyword then t. It is reset to 0
      // before reading annos, because annotations use a separate array.
      int counter = 0;
      final Object c_ref = children[counter];
      counter++;
      final Object c_t = children[counter];
      counter++;
      
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new PuniqueRefDefaultTypeExpr(c_ref, c_t, location);
    }
    
    public String getName()
      { return "silver:compiler:definition:type:syntax:uniqueRefDefaultTypeExpr"; }
    
    public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton()
      { return NTypeExpr.nonterminalton; }
    
    /**
     * Human-readable signature of the production, shown through reflection.
     */
    public String getTypeUnparse()
      { return "top::TypeExpr ::= 'Decorated!' t::TypeExpr "; }
    
    public int getChildCount() {
      return 2;
    }
    
    /**
     * One annotation, location, matching the single expected name checked in reify.
     */
    public int getAnnoCount() {
      return 1;
    }
    
    public String[] getOccursInh()
      { return occurs_inh; }
    
    public String[] getChildTypes()
      { return childTypes; }
      
    /**
     * Exposes the shared per-child table, in which the keyword child's row is null.
     */
    public Lazy[][] getChildInheritedAttributes()
	  { return childInheritedAttributes; }
      
  }
  
  /**
   * Returns the shared static Prodleton, so every instance reports the same reflection object.
   */
  public common.RTTIManager.Prodleton<PuniqueRefDefaultTypeExpr> getProdleton() {
    return prodleton;
  }
  
}
