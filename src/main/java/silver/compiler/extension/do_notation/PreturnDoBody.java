/*
 * Represents a do-notation body of the form `init return e;`, holding four children: the preceding
 * body, the return keyword, the returned expression and the semicolon. Its equations live in
 * static tables that every instance shares, and initProductionAttributeDefinitions fills them.
 * Unparse, bindingNames, bindingTypes and transform come mostly from init. This node builds the
 * resultTransform it hands to init from its own inherited one. When its own is nothing, init gets
 * just `silver:core:pure(e)`. When its own is already just, init gets an error expression saying
 * return must be final. Prodleton and Factory rebuild nodes from reflected ASTs or raw child
 * arrays.
 */
package silver.compiler.extension.do_notation;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PerrorExpr;
import silver.compiler.definition.core.PmkStrFunctionInvocation;
import silver.compiler.definition.core.TReturn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.core.Alocation;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnew;
import silver.core.Pnothing;
import silver.langutil.Perr;
import silver.util.treeset.Isilver_core_Monoid_silver_util_treeset_Set_a0;

// Production
public final class PreturnDoBody extends NDoBody {

  /**
   * Child indices in constructor order; _G_2 and _G_0 are the return keyword and semicolon
   * terminals.
   */
  public static final int i_init = 0;
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;
  /**
   * Declared type for each child index; the two null entries are the terminal children, which have
   * no inherited attributes.
   */
  public static final String[] childTypes = {"silver:compiler:extension:do_notation:DoBody", null, "silver:compiler:definition:core:Expr", null};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_returnDoBody;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized for DoBody's inherited attributes but never read in practice, since hasForward always
   * reports false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDoBody.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NDoBody.num_syn_attrs];
  /**
   * One slot per child, but only the nonterminal children 0 and 2 get an array in the static block
   * below; the terminal slots stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  static {
    childInheritedAttributes[0] = new Lazy[NDoBody.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }
  /**
   * One entry per child index, all -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field starts as whatever the caller passed, possibly an unevaluated thunk, and the
   * typed getters replace it with the forced value on first access.
   */
  private Object child_init;
  private Object child_returnKwd;
  private Object child_e;
  private Object child_semi;

  /**
   * The origin argument is accepted but not stored; location is handed to the NDoBody superclass.
   */
  public PreturnDoBody(final NOriginInfo origin, Object c_init, Object c_returnKwd, Object c_e, Object c_semi, Object location) {
    super(location);
    this.child_init = c_init;
    this.child_returnKwd = c_returnKwd;
    this.child_e = c_e;
    this.child_semi = c_semi;
  }

  /**
   * Same as the full constructor with a null origin.
   */
  public PreturnDoBody(Object c_init, Object c_returnKwd, Object c_e, Object c_semi, Object location) {
    this(null, c_init, c_returnKwd, c_e, c_semi, location);
  }

  /**
   * Forces the child with Util.demand and writes it back into the field so later calls skip the
   * forcing; the next three getters follow the same pattern.
   */
  public final NDoBody getChild_init() {
    final NDoBody result = (NDoBody)Util.demand(child_init);
    child_init = result;
    return result;
  }
  public final TReturn_kwd getChild__G_2() {
    final TReturn_kwd result = (TReturn_kwd)Util.demand(child_returnKwd);
    child_returnKwd = result;
    return result;
  }
  public final NExpr getChild_e() {
    final NExpr result = (NExpr)Util.demand(child_e);
    child_e = result;
    return result;
  }
  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t)Util.demand(child_semi);
    child_semi = result;
    return result;
  }
  /**
   * Forces and returns children 0 to 3 and returns null for any other index, whereas getChildLazy
   * hands back the stored value without forcing it.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild_init();
    case 1: return getChild__G_2();
    case 2: return getChild_e();
    case 3: return getChild__G_0();
    default: return null;
    }

  }
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_init;
    case 1: return child_returnKwd;
    case 2: return child_e;
    case 3: return child_semi;
    default: return null;
    }

  }
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * Equations are per production, not per instance, so lookups here and below index the static
   * tables.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * This production defines all of its equations itself, so evalForward is reached only if
   * something wrongly treats it as forwarding, and then it throws.
   */
  @Override
public boolean hasForward() {
    return false;
  }

  @Override
public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:do_notation:returnDoBody erroneously claimed to forward");
  }
  public Lazy getForwardInheritedAttributes(int index) {
    return forwardInheritedAttributes[index];
  }

  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:do_notation:returnDoBody";
  }

  /**
   * Forces each child in index order and unifies its runtime type with the declared one, wrapping
   * any failure in a TraceException that names the child; if all four unify the result is the
   * fixed DoBody type.
   */
  public final TypeRep getType() {
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"), Reflection.getType(getChild_init()))) throw new SilverInternalError("Unification failed.");
    }
    catch(SilverException e) {
      throw new TraceException("While constructing type of child 'init' of production 'silver:compiler:extension:do_notation:returnDoBody'", e);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Return_kwd"), Reflection.getType(getChild__G_2()))) throw new SilverInternalError("Unification failed.");
    }
    catch(SilverException e) {
      throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:do_notation:returnDoBody'", e);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Expr"), Reflection.getType(getChild_e()))) throw new SilverInternalError("Unification failed.");
    }
    catch(SilverException e) {
      throw new TraceException("While constructing type of child 'e' of production 'silver:compiler:extension:do_notation:returnDoBody'", e);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Semi_t"), Reflection.getType(getChild__G_0()))) throw new SilverInternalError("Unification failed.");
    }
    catch(SilverException e) {
      throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:do_notation:returnDoBody'", e);
    }
    return new BaseTypeRep("silver:compiler:extension:do_notation:DoBody");
  }
  /**
   * Each Lazy below is evaluated against the decorated node passed as context, so children's
   * attributes are reached through context.childDecorated with the index constants.
   */
  static void initProductionAttributeDefinitions() {

    // Example: if init unparses as "x <- m;" and e as "f(x)", the result is "x <- m; return
    // f(x);", since the only added spacing comes from the " return " literal.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter((StringCatter)context.childDecorated(i_init).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody),
        			new StringCatter(new StringCatter(" return "),
        			new StringCatter((StringCatter)context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
        			new StringCatter(";"))));
      }
    };
    // Binding names and types are copied unchanged from init; this production adds none of its
    // own.
    synthesizedAttributes[Init.silver_compiler_extension_do_notation_bindingNames__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_init).synthesized(Init.silver_compiler_extension_do_notation_bindingNames__ON__silver_compiler_extension_do_notation_DoBody);
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_do_notation_bindingTypes__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_init).synthesized(Init.silver_compiler_extension_do_notation_bindingTypes__ON__silver_compiler_extension_do_notation_DoBody);
      }
    };
    // init starts with an empty free-variable set, the mempty of the tree-set monoid ordered on
    // strings.
    childInheritedAttributes[i_init][Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast(new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String()).getMember_mempty());
      }
    };
    // Applicative mode for init is on exactly when this node's own resultTransform is nothing: the
    // inherited Maybe is decorated, isJust is read, and the result is negated.
    childInheritedAttributes[i_init][Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return !(Boolean)((Decorable)context.inherited(Init.silver_compiler_extension_do_notation_resultTransform__ON__silver_compiler_extension_do_notation_DoBody)).decorate(context,((Lazy[])null))
          .synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
      }
    };
    // init gets empty applicative parameter and argument lists; the returned expression reaches it
    // separately through applicativeResult.
    childInheritedAttributes[i_init][Init.silver_compiler_extension_do_notation_applicativeParams__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    };
    childInheritedAttributes[i_init][Init.silver_compiler_extension_do_notation_applicativeArgs__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    };
    // Passes e as a plain undecorated tree rather than the decorated child.
    childInheritedAttributes[i_init][Init.silver_compiler_extension_do_notation_applicativeResult__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (NExpr)context.childDecorated(i_e).undecorate();
      }
    };
    // Always yields just, but the Expr inside is a thunk, so the match on this node's own
    // resultTransform runs only when init demands that value.
    childInheritedAttributes[i_init][Init.silver_compiler_extension_do_notation_resultTransform__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Pjust(new Thunk(new Thunk.Evaluable<NExpr>() {
          @Override
          public final NExpr eval() {
          // The scrutinee: this node's own inherited resultTransform, read lazily.
          final Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { // RHS
            @Override
            public final NMaybe eval() {
              return (NMaybe)context.inherited(Init.silver_compiler_extension_do_notation_resultTransform__ON__silver_compiler_extension_do_notation_DoBody);
            }
          });
          // Fallback used only when the scrutinee is neither just nor nothing and has no forward
          // left to follow.
          final Thunk<NExpr> matchFail = new Thunk(new Thunk.Evaluable<NExpr>() { // pattern match failure
            @Override
            public final NExpr eval() {
            return (NExpr)Util.uncheckedCast(Perror.invoke(new OriginContext(context.undecorate(),null),new StringCatter("Error: pattern match failed at silver:compiler:extension:do_notation Syntax.sv:191:4\n")));
            }
          });
          return new PatternLazy<DecoratedNode, NExpr>() {
          	/**
          	 * Tail-recursive matching for forwarding purposes.
          	 */
          	@SuppressWarnings("unchecked")
          	@Override
          	public final NExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
          		while(true) {
          			// Rebinds scrutinee on each pass so the thunks created below capture the tree
          			// that actually matched, not a later iteration.
          			final DecoratedNode scrutinee = scrutineeIter;
          			final Node scrutineeNode = scrutinee.undecorate();
            // A transform is already present, so this return is not the last step; the result is
            // an error expression holding a single err message at e's location.
            if(scrutineeNode instanceof Pjust) {
              final Thunk<Object> matchExpr = new Thunk(new Thunk.Evaluable<Object>() { // RHS
                @Override
                public final Object eval() {
                  return scrutinee.childAsIs(0);
                }
              });
              return new PerrorExpr(new Thunk(new Thunk.Evaluable<Object>() { // RHS
                @Override
                public final Object eval() {
                  return Pcons.invoke(new OriginContext(context.undecorate(),null),new Thunk(new Thunk.Evaluable<Object>() { // RHS
                    @Override
                    public final Object eval() {
                      return new Perr(new OriginContext(context.undecorate(),null).makeNewConstructionOrigin(true),new Thunk(new Thunk.Evaluable<Object>() { // RHS
                        @Override
                        public final Object eval() {
                          // The location comes from a fresh copy of e made with new, reading its
                          // location annotation.
                          return ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(),null),context.childDecoratedLazy(i_e)))).getAnno_silver_core_location();
                        }
                      }),new StringCatter("return must be final statement in do body"));
                    }
                  }), ConsCell.nil);
                }
              }));
            } else if(scrutineeNode instanceof Pnothing) {
              // No transform is present, so this return is final: the result is a call to
              // silver:core:pure with e as its only argument, located at this node's own location.
              return PmkStrFunctionInvocation.invoke(new OriginContext(context.undecorate(),null),new Thunk(new Thunk.Evaluable<Object>() { // RHS
                @Override
                public final Object eval() {
                  return ((Alocation)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(),null),context))).getAnno_silver_core_location();
                }
              }),new StringCatter("silver:core:pure"),new Thunk(new Thunk.Evaluable<Object>() { // RHS
                @Override
                public final Object eval() {
                  // One-element argument list holding e, undecorated lazily.
                  return Pcons.invoke(new OriginContext(context.undecorate(),null),Thunk.transformUndecorate(context.childDecoratedLazy(i_e)), ConsCell.nil);
                }
              }));
            } else { // try forward?
              // Neither constructor matched directly; follow the scrutinee's forward and loop if
              // it has one, otherwise return the match-failure expression.
              if(scrutineeIter.undecorate().hasForward()) {
              	scrutineeIter = scrutineeIter.forward();
              } else { // failure
              	return (NExpr)matchFail.eval();
              }
            }
          		}
          	}
            	
            	
            }.eval(context, ((NMaybe)matchExpr.eval()).decorate(context, (Lazy[]) null));
          }
        }));
      }
    };
    // Transform is taken from init, which does the translation using the resultTransform and
    // applicative attributes supplied above.
    synthesizedAttributes[Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_init).synthesized(Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody);
      }
    };
  }

  /**
   * Runtime reflection support that rebuilds this production from an AST or from raw arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PreturnDoBody> {

    @Override
    public PreturnDoBody reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The two annotation arrays must pair up name by name.
      assert(annotationNames.length == annotationASTs.length);

      // Position of location in the annotation arrays; it is zero because location is the only
      // annotation.
      int ia_silver_core_location = 0;

      {
        // Rejects the request unless the type being reified unifies with DoBody.
        TypeRep givenType = new BaseTypeRep("silver:compiler:extension:do_notation:DoBody");
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:returnDoBody AST.");
        }
      }
      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:do_notation:returnDoBody expected 4 child(ren), but got " + childASTs.length + ".");
      }

      {
        String[] expectedAnnotationNames = new String[]{"silver:core:location", };
        // The names must match exactly and in order, so an AST with no annotations or an extra one
        // is rejected.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production silver:compiler:extension:do_notation:returnDoBody expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }

      Object c_init;
      Object c_returnKwd;
      Object c_e;
      Object c_semi;
      
    
      // Each child is reified against its declared type; a failure is rethrown naming the
      // production, the child, the child count 4 and its index.
      try { c_init = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"), childASTs[0]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:do_notation:returnDoBody", "init", 4, 0, e); }

      try { c_returnKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Return_kwd"), childASTs[1]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:do_notation:returnDoBody", "_G_2", 4, 1, e); }

      try { c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:do_notation:returnDoBody", "e", 4, 2, e); }

      try { c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:do_notation:returnDoBody", "_G_0", 4, 3, e); }

      Object location;
      try { location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]); } catch (SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:extension:do_notation:returnDoBody", "silver:core:location", e); }
      // The node is built only after all four children and the location have reified successfully.
      return new PreturnDoBody(c_init, c_returnKwd, c_e, c_semi, location);
    }

    /**
     * Builds directly from prepared arrays in index order, with none of the type, count or
     * annotation checks that reify performs.
     */
    @Override
    public PreturnDoBody constructDirect(final Object[] children, final Object[] annos) {
      @SuppressWarnings("hiding")
      final int i_init = 0;
      @SuppressWarnings("hiding") Object c_init = children[i_init];
      @SuppressWarnings("hiding")
      final int i_returnKwd = 1;
      @SuppressWarnings("hiding") Object c_returnKwd = children[i_returnKwd];
      @SuppressWarnings("hiding")
      final int i_e = 2;
      @SuppressWarnings("hiding") Object c_e = children[i_e];
      @SuppressWarnings("hiding")
      final int i_semi = 3;
      @SuppressWarnings("hiding") Object c_semi = children[i_semi];

      @SuppressWarnings("hiding")
      final int ia_silver_core_location = 0;
      @SuppressWarnings("hiding") Object location = annos[ia_silver_core_location];

      return new PreturnDoBody(c_init, c_returnKwd, c_e, c_semi, location);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:do_notation:returnDoBody";
    }
    @Override
    public RTTIManager.Nonterminalton<NDoBody> getNonterminalton() {
      return NDoBody.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // User-facing signature; the quoted tokens are the two terminal children.
      return "top::DoBody ::= init::DoBody 'return' e::Expr ';' ";
    }
    @Override
    public int getChildCount() {
      return 4;
    }
    @Override
    public int getAnnoCount() {
      return 1;
    }
    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    
  }

  @Override
public RTTIManager.Prodleton<PreturnDoBody> getProdleton() {
    return prodleton;
  }

  public static final RTTIManager.Prodleton<PreturnDoBody> prodleton = new Prodleton();
  

  public static final NodeFactory<NDoBody> factory = new Factory();

  public static final class Factory extends NodeFactory<NDoBody> {

    @Override
    public final NDoBody invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PreturnDoBody(children[0], children[1], children[2], children[3], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type: a four-child function with one named annotation, location, applied in turn
      // to the four child types and Location, ending in DoBody.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}),new BaseTypeRep("silver:compiler:extension:do_notation:DoBody")),new BaseTypeRep("silver:compiler:definition:core:Return_kwd")),new BaseTypeRep("silver:compiler:definition:core:Expr")),new BaseTypeRep("silver:compiler:definition:core:Semi_t")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"));
    }

    public final String toString() {
      return "silver:compiler:extension:do_notation:returnDoBody";
    }

  }
}
