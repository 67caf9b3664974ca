/*
 * Defines the unificationPartialDcl kind of AttributeDclInfo. It holds three String names (inh,
 * synPartial and syn) plus sourceGrammar and sourceLocation annotations, which are handed to the
 * superclass. Children are stored as lazy values and are forced and cached on first access through
 * the getters. All attribute behaviour lives in static Lazy tables shared by every instance, and
 * initProductionAttributeDefinitions must fill synthesizedAttributes before a decorated node asks
 * for those attributes; until then getSynthesized returns null for those slots. The entries
 * describe a synthesized, Bool-typed attribute named by synPartial whose propagation goes to
 * propagateUnificationSynPartial with inh and syn, and nodes are built through Factory,
 * Prodleton.reify or Prodleton.constructDirect.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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

import silver.compiler.definition.core.PaccessBounceDecorate;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PsynDecoratedAccessHandler;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.PboolType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;

public final class PunificationPartialDcl extends NAttributeDclInfo {
    /**
     * Child positions used by getChild, getChildLazy and the isEqual match: inh is 0, synPartial 1
     * and syn 2, matching the constructor and Factory argument order.
     */
    public static final int i_inh = 0, i_synPartial = 1, i_syn = 2;
    public static final String[] childTypes = {
        null,
        null,
        null
    };
    /**
     * Length of every local-attribute table below, so occurs_local, localAttributes and
     * localInheritedAttributes hold null entries until assigned.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_unificationPartialDcl;
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * Tables indexed by attribute number and shared by all instances; entries that are never
     * assigned stay null, and the getters return that null unchanged.
     */
    public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
    public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
    /**
     * One slot per child, each left null, so getChildInheritedAttributes yields null for keys 0 to
     * 2.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    public static final int[] childInhContextTypeVars = { -1, -1, -1 };
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each field holds either an unevaluated value or, once the matching getter has run, the
	 * forced StringCatter.
	 */
	private Object inh;
	private Object synPartial;
	private Object syn;

  /**
   * Primary constructor: the flag and annotations go to NAttributeDclInfo and the three children
   * are stored unforced, so building a node evaluates none of its names.
   */
  public PunificationPartialDcl(final NOriginInfo origin, final boolean isUniqueInvocation, Object inh, Object synPartial, Object syn, Object sourceGrammar, Object sourceLocation) {
    super(isUniqueInvocation, sourceGrammar, sourceLocation);
    this.inh = inh;
    this.synPartial = synPartial;
    this.syn = syn;
  }
  /**
   * Convenience overloads chain to the primary constructor, filling in isUniqueInvocation false
   * and/or a null origin.
   */
  public PunificationPartialDcl(final NOriginInfo origin, Object inh, Object synPartial, Object syn, Object sourceGrammar, Object sourceLocation) {
    this(origin, false, inh, synPartial, syn, sourceGrammar, sourceLocation);
  }
  public PunificationPartialDcl(final boolean isUniqueInvocation, Object inh, Object synPartial, Object syn, Object sourceGrammar, Object sourceLocation) {
    this(null, isUniqueInvocation, inh, synPartial, syn, sourceGrammar, sourceLocation);
  }
  public PunificationPartialDcl(Object inh, Object synPartial, Object syn, Object sourceGrammar, Object sourceLocation) {
    this(null, inh, synPartial, syn, sourceGrammar, sourceLocation);
  }
    /**
     * Forces inh through Util.demand and writes the result back, so later calls and getChildLazy
     * see the evaluated StringCatter; a value of another type fails on the cast.
     */
    public final StringCatter getChild_inh() {
    StringCatter result = (StringCatter)Util.demand(this.inh);
    this.inh = result;
    return result;
  }
    public final StringCatter getChild_synPartial() {
    StringCatter result = (StringCatter)Util.demand(this.synPartial);
    this.synPartial = result;
    return result;
  }
    public final StringCatter getChild_syn() {
    StringCatter result = (StringCatter)Util.demand(this.syn);
    this.syn = result;
    return result;
  }
  /**
   * Dispatches on the index constants, and any index outside 0 to 2 returns null rather than
   * throwing.
   */
  public Object getChild(final int i) {
    switch(i) {
      case i_inh: return getChild_inh();
      case i_synPartial: return getChild_synPartial();
      case i_syn: return getChild_syn();
      default: return null;
    }
  }
  /**
   * Unlike getChild, returns the stored value without forcing it, whether it is still lazy or
   * already cached.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case i_inh: return this.inh;
      case i_synPartial: return this.synPartial;
      case i_syn: return this.syn;
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * Reads the static table, so every instance shares one definition per attribute; an index past
   * the array length throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  } public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * The node keeps no decoration state of its own, so undecorating returns the same instance.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  /**
   * Reports no forward, which is what ends the forwarding walk in the isEqual match once it
   * reaches a node of this production.
   */
  public boolean hasForward() {
    return false;
  }
  /**
   * Always throws, so callers must check hasForward before asking for a forward.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:autoattr:unificationPartialDcl erroneously claimed to forward");
  }
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:extension:autoattr:unificationPartialDcl";
  }
  /**
   * Checks that each child, once forced, unifies with String, then reports the nonterminal type;
   * children are forced in the order inh, synPartial, syn, so a bad inh fails before the others
   * are evaluated.
   */
  public final TypeRep getType() {
    // A unification failure, or any SilverException raised while forcing the child, is rethrown as
    // a TraceException that names the child and keeps the cause.
    try { { if(!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_inh()))) { throw new SilverInternalError("Unification failed."); } } } catch(SilverException e) { throw new TraceException("While constructing type of child 'inh' of production 'silver:compiler:extension:autoattr:unificationPartialDcl'", e); }
	try { { if(!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_synPartial()))) { throw new SilverInternalError("Unification failed."); } } } catch(SilverException e) { throw new TraceException("While constructing type of child 'synPartial' of production 'silver:compiler:extension:autoattr:unificationPartialDcl'", e); }
	try { { if(!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_syn()))) { throw new SilverInternalError("Unification failed."); } } } catch(SilverException e) { throw new TraceException("While constructing type of child 'syn' of production 'silver:compiler:extension:autoattr:unificationPartialDcl'", e); }
	// The reported type is fixed and does not depend on the child values once they pass the
	// checks.
	return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
  }
	/**
	 * Assigns the shared synthesizedAttributes entries; each Lazy reads children from the
	 * DecoratedNode it is given rather than from instance fields, so a single definition serves
	 * every node.
	 */
	static void initProductionAttributeDefinitions() { 
    // fullName is child 1, synPartial, returned unforced; for names inh i, synPartial p and syn s
    // the declaration's full name is p.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
        return context.childAsIs(1);
      }
    };
    // compareKey is the production name constant, so every declaration of this kind shares the
    // same key and isEqual has to tell them apart.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
        return new StringCatter("silver:compiler:extension:autoattr:unificationPartialDcl");
      }
    };
    // Equal when compareTo is also a unificationPartialDcl with the same three names
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
            // compareTo is read only when the match runs, and the surrounding thunks are forced
            // right away, so the Boolean is computed as soon as the attribute is demanded.
            final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
                  return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
                }});
            return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                // A failed match yields false; the error thunk is never forced
                final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                    return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                            return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr Equality.sv:40:8\n")));
                          }});
                        return false;
                      }}).eval();
                    }});
                return new PatternLazy<DecoratedNode, Boolean>() {
                    public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) { 
                      // Walks the forwarding chain of compareTo: a node of this production is
                      // compared directly, otherwise the loop moves to its forward until a node
                      // with no forward ends the search.
                      while(true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final common.Node scrutineeNode = scrutinee.getNode();

                      // The three pattern variables read children 0, 1 and 2 of the other node
                      // unforced; each is demanded only if the comparison reaches it.
                      if(scrutineeNode instanceof PunificationPartialDcl) {
                        final Thunk<StringCatter> pvInh2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                            return (StringCatter)scrutinee.childAsIs(0);
                          }});
                        final Thunk<StringCatter> pvSynPartial2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                            return (StringCatter)scrutinee.childAsIs(1);
                          }});
                        final Thunk<StringCatter> pvSyn2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                            return (StringCatter)scrutinee.childAsIs(2);
                          }});
                        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                            final Thunk<Boolean> matchFailInner = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                                return (Boolean)matchFail.eval();
                                }});
                            return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                                final Thunk<Boolean> matchFailInnermost = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                                    return (Boolean)matchFailInner.eval();
                                  }});
                                return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                                    new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                                        return (Boolean)matchFailInnermost.eval();
                                      }});
                                    return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                                        final Thunk<StringCatter> syn2Local = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                                            return (StringCatter)pvSyn2.eval();
                                          }});
                                        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                                            final Thunk<StringCatter> synPartial2Local = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                                                return (StringCatter)pvSynPartial2.eval();
                                              }});
                                            return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                                                final Thunk<StringCatter> inh2Local = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                                                    return (StringCatter)pvInh2.eval();
                                                  }});
                                                // Compares this node's children with the other
                                                // node's pairwise using String equality, joined by
                                                // short-circuit &&; comparing i,p,s with i,p,t
                                                // evaluates all three tests and yields false, while
                                                // a differing inh stops after the first test.
                                                return (Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(0),inh2Local}, null) && (Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(1),synPartial2Local}, null) && (Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(2),syn2Local}, null);
                                              }}).eval();
                                          }}).eval();
                                      }}).eval();
                                  }}).eval();
                              }}).eval();
                          }}).eval();
                        }

                      // A node that is not this production and has no forward ends the match, and
                      // matchFail evaluates to false.
                      if(!scrutineeIter.getNode().hasForward()) {
                        return (Boolean)matchFail.eval();
                      } else {
                        // Replaces the scrutinee with its forward and loops, so a node that
                        // forwards to a unificationPartialDcl with the same names still compares
                        // equal.
                        scrutineeIter = scrutineeIter.forward();
                      }
                      }
                    }
                  }.eval(context, (DecoratedNode)matchExpr.eval());
              }}).eval();
          }}).eval();
      }
    };
    // The declared attribute's type scheme is a monomorphic Bool.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
        return new PmonoType(false, new Thunk<Object>(new Thunk.Evaluable<Object>(){ public final Object eval() {
              return new PboolType(false);
            }}));
      }
    };
    // Marks the declared attribute as synthesized, consistent with the synthesized access and
    // definition handlers assigned below.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
        return true;
      }
    };
    // Decorated access uses the synDecoratedAccessHandler factory, returned as a partial
    // application rather than invoked here.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
        return PsynDecoratedAccessHandler.factory.invokeNamedPartial(new int[]{0}, null, null);
      }
    };
    // Undecorated access wraps that same synthesized handler in accessBounceDecorate, bound at
    // argument position 0 to a thunk that builds the handler only when forced.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
        return PaccessBounceDecorate.factory.invokePartial(new int[]{0}, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>(){ public final Object eval() {
              return PsynDecoratedAccessHandler.factory.invokeNamedPartial(new int[]{0}, null, null);
            }})});
      }
    };
    // attrDefDispatcher is the synthesizedAttributeDef factory, supplied as a partial application
    // in the same way as the access handlers.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
        return PsynthesizedAttributeDef.factory.invokeNamedPartial(new int[]{0}, null, null);
      }
    };
    // attributionDispatcher is the defaultAttributionDcl factory, again a partial application.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
        return PdefaultAttributionDcl.factory.invokeNamedPartial(new int[]{0}, null, null);
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
        // Binds positions 0 and 2 of propagateUnificationSynPartial to the unforced inh and syn
        // children and leaves synPartial out; for names i, p and s the propagator receives i and
        // s.
        return PpropagateUnificationSynPartial.factory.invokePartial(new int[]{0, 2}, new Object[]{context.childAsIsLazy(0),context.childAsIsLazy(2)}).invokeNamedPartial(new int[]{0}, null, null);
      }
    };
  }

  /**
   * Single runtime-type-information handle, returned by getProdleton and used to reify or
   * construct nodes of this production.
   */
  public final static RTTIManager.Prodleton<PunificationPartialDcl> prodleton = new Prodleton();
  public final static class Prodleton extends RTTIManager.Prodleton<PunificationPartialDcl> {
    public Prodleton() { super(); }
    /**
     * Rebuilds a node from an AST. It checks the result type, child count and annotation names
     * before reifying anything, then reifies children 0 to 2 and the two annotations in order.
     */
    public final PunificationPartialDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; the annotation-name comparison below runs
      // in every case.
      assert(annotationNames.length == annotationASTs.length);
      final int sourceGrammarIndex = 0, sourceLocationIndex = 1;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      // The requested type must unify with AttributeDclInfo, so asking for any other nonterminal
      // fails here before any child is touched.
      if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:unificationPartialDcl AST."); }
      if(childASTs.length != 3) { throw new SilverError("Production silver:compiler:extension:autoattr:unificationPartialDcl expected 3 child(ren), but got " + childASTs.length + ".");}
      final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation"};
      // Names must match exactly and in this order, sourceGrammar then sourceLocation, because
      // annotationASTs is read at positions 0 and 1 below.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:extension:autoattr:unificationPartialDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
	Object inh = null;
	// Each child is reified as String, and a failure is wrapped with the child name, the child
	// count 3 and its index.
	try { inh = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]); } catch(final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:unificationPartialDcl", "inh", 3, 0, e); }
		Object synPartial = null;
	try { synPartial = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]); } catch(final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:unificationPartialDcl", "synPartial", 3, 1, e); }
		Object syn = null;
	try { syn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]); } catch(final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:unificationPartialDcl", "syn", 3, 2, e); }

      Object sourceGrammar = null;
      Object sourceLocation = null;
	try { sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]); } catch(final SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:unificationPartialDcl", "silver:compiler:definition:env:sourceGrammar", e); }
	// sourceLocation reifies as silver:core:Location, unlike sourceGrammar and the children, which
	// are Strings.
	try { sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]); } catch(final SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:unificationPartialDcl", "silver:compiler:definition:env:sourceLocation", e); }
      // The five-argument constructor passes a null origin and a false isUniqueInvocation.
      return new PunificationPartialDcl(inh, synPartial, syn, sourceGrammar, sourceLocation);
    }
    /**
     * Reads children and annotations strictly by position; arrays shorter than 3 and 2 throw, and
     * extra entries are ignored.
     */
    public final PunificationPartialDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter;

      counter = 0;
      final Object inh = children[counter]; counter++;
      final Object synPartial = children[counter]; counter++;
      final Object syn = children[counter]; counter++;

      // counter restarts at 0 so that annos is read from its first entry.
      counter = 0;
      final Object sourceGrammar = annos[counter]; counter++;
      final Object sourceLocation = annos[counter]; counter++;

      return new PunificationPartialDcl(inh, synPartial, syn, sourceGrammar, sourceLocation);
    }

    public String getName() { return "silver:compiler:extension:autoattr:unificationPartialDcl"; }
    public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() { return NAttributeDclInfo.nonterminalton; }
    public String getTypeUnparse() { return "top::AttributeDclInfo ::= inh::String synPartial::String syn::String "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 2; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public RTTIManager.Prodleton<PunificationPartialDcl> getProdleton() { return prodleton; }

  /**
   * Shared factory that builds nodes from positional arrays in the same order as constructDirect:
   * children[0..2] and annotations[0] and annotations[1].
   */
  public final static NodeFactory<NAttributeDclInfo> factory = new Factory();
  public final static class Factory extends NodeFactory<NAttributeDclInfo> {
    public Factory() { super(); }
    public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PunificationPartialDcl(children[0], children[1], children[2], annotations[0], annotations[1]); }
    /**
     * Curried function type built from the child count 3 and the two annotation names, then
     * applied in order to the three String children, String for sourceGrammar and Location for
     * sourceLocation, ending in AttributeDclInfo.
     */
    public final AppTypeRep getType() {
        return new AppTypeRep(
            new AppTypeRep(
              new AppTypeRep(
                new AppTypeRep(
                  new AppTypeRep(
                    new AppTypeRep(
                      new FunctionTypeRep(3, new String[] { "sourceGrammar", "sourceLocation" }),
                      new BaseTypeRep("String")
                    ),
                    new BaseTypeRep("String")
                  ),
                  new BaseTypeRep("String")
                ),
                new BaseTypeRep("String")
              ),
              new BaseTypeRep("silver:core:Location")
            ),
            new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo")
          );
    }
    public final String toString() {
      return "silver:compiler:extension:autoattr:unificationPartialDcl";
    }
  }
}
