/*
 * Models a non-empty production right-hand side as a cons node: a head element plus the remaining
 * right-hand side as its tail. The two children are stored lazily and forced on first access,
 * while every attribute equation lives in static tables shared by all instances and looked up by
 * index. Those tables stay unfilled until initProductionAttributeDefinitions runs. The equations
 * thread information down the list: unparse, inputElements and elementCount combine the head's
 * value with the tail's, and an inherited implemented signature is split so the head gets its
 * first element and the tail gets the rest. Factory and Prodleton build nodes from runtime calls
 * and from reified ASTs.
 */
package silver.compiler.definition.core;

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
import common.OriginsUtil;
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

import java.util.Arrays;

import silver.compiler.definition.env.NNamedSignatureElements;
import silver.compiler.definition.env.PconsNamedSignatureElement;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Each instance holds only its two lazy children plus the origin and uniqueness passed to the
 * superclass; all equations are static and shared by every node of this production.
 */
public final class PproductionRHSCons extends NProductionRHS {
	/**
	 * Child positions; these indices select both the child slot and its row in
	 * childInheritedAttributes, and match the 0 and 1 used by evalUndecorate and the pattern code.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childNames = {"h", "t"};
	public static final String[] childTypes = {"silver:compiler:definition:core:ProductionRHSElem", "silver:compiler:definition:core:ProductionRHS"};
	/**
	 * All local-attribute tables below are sized from this count, and no local equations are
	 * installed in this file.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionRHSCons;
	public static final String[] occurs_local = new String[PproductionRHSCons.num_local_attrs];
	/**
	 * Indexed by the attribute indices from Init that are shared across the ProductionRHS
	 * nonterminal; only three slots (unparse, inputElements, elementCount) are filled here, and
	 * the rest stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionRHS.num_syn_attrs];
	/**
	 * The outer array has one row per child, and the static block sizes each row by that child's
	 * nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[PproductionRHSCons.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PproductionRHSCons.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PproductionRHSCons.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PproductionRHSCons.num_local_attrs][];
	/**
	 * Exposed through getForwardInheritedAttributes, although hasForward reports that this
	 * production does not forward.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionRHS.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PproductionRHSCons.num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1 };
	static {
		// one inherited-attribute table per child, sized by the child's nonterminal
		childInheritedAttributes[i_h] = new Lazy[NProductionRHSElem.num_inh_attrs];

		// The tail is itself a ProductionRHS, so its row is sized by this nonterminal's own
		// inherited-attribute count.
		childInheritedAttributes[i_t] = new Lazy[NProductionRHS.num_inh_attrs];

	}
	// undecorated children, possibly still unevaluated thunks
	private Object child_h;
	private Object child_t;
	
	public static final int[] localInhContextTypeVars = new int[PproductionRHSCons.num_local_attrs];

	/**
	 * The other three constructors delegate here, defaulting origin to null and isUniqueInvocation
	 * to false; children are stored without being forced.
	 */
	public PproductionRHSCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}
	public PproductionRHSCons(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}
	public PproductionRHSCons(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}
	public PproductionRHSCons(final Object c_h, final Object c_t) {
		this(null, c_h, c_t);
	}
	/**
	 * Forces the head through Util.demand and writes the result back over the field, so later
	 * calls skip evaluation; the cast fails if the thunk yields anything other than a
	 * ProductionRHSElem.
	 */
	public final NProductionRHSElem getChild_h() {
		final NProductionRHSElem result = (NProductionRHSElem)Util.demand(child_h);
		child_h = result;
		return result;
	}
	/**
	 * The same force-and-cache step as getChild_h, applied to the tail.
	 */
	public final NProductionRHS getChild_t() {
		final NProductionRHS result = (NProductionRHS)Util.demand(child_t);
		child_t = result;
		return result;
	}
	
	/**
	 * This production declares no annotations, so only null or an empty array is accepted (checked
	 * by assertions, active only with -ea). Null returns this node unchanged; an empty array
	 * returns a non-unique copy that shares the still-lazy children and the origin.
	 */
	public final PproductionRHSCons updateAnnos(Object[] newAnnos) {
		assert !isUnique;
		if (newAnnos == null) { return this; }
		assert newAnnos.length == 0;
		return new PproductionRHSCons(this.origin, child_h, child_t);
	}
	
	
	/**
	 * Maps a child index to its declared name; any index other than 0 or 1 gets null.
	 */
	public String getNameOfChild(int i) {
		switch (i) {
			case i_h: return "h";
			case i_t: return "t";
			default: return null;
		}
	}
	public boolean isChildDecorable(int i) {
		switch(i) {
			case i_h: return true;
			case i_t: return true;
			default: return false;
		}
	}
	
	/**
	 * Unlike getChildLazy, this forces and caches the child; out-of-range indices return null in
	 * both.
	 */
	public Object getChild(int i) {
		switch (i) {
			case i_h: return getChild_h();
			case i_t: return getChild_t();
			default: return null;
		}
	}
	
	public Object getChildLazy(int i) {
		switch (i) {
			case i_h: return child_h;
			case i_t: return child_t;
			default: return null;
		}
	}
	
	/**
	 * No child has a decoration site in this production, so every index yields null.
	 */
	public Lazy getChildDecSite(int i) {
		switch (i) {
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Returns null for any attribute index that has no equation installed in
	 * synthesizedAttributes.
	 */
	public Lazy getSynthesized(int attrIndex) {
		return synthesizedAttributes[attrIndex];
	}
	
	/**
	 * The argument indexes the local-attribute table, which has num_local_attrs rows.
	 */
	public Lazy[] getLocalInheritedAttributes(int prod) { return localInheritedAttributes[prod]; }
	public Lazy[] getChildInheritedAttributes(int i) { return childInheritedAttributes[i]; }
	
	/**
	 * Rebuilds an undecorated node from the decorated context's lazy undecorated children at
	 * positions 0 and 1, keeping this node's origin.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PproductionRHSCons(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	
	/**
	 * Because this returns false, evalForward should not be reached; if it is, it raises an
	 * internal error.
	 */
	public boolean hasForward() {
		return false;
	}
	
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:productionRHSCons erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	
	public String getName() {
		return "silver:compiler:definition:core:productionRHSCons";
	}
	
	/**
	 * The new origin info points back at this node, and also at newRedex when one is given. Both
	 * children are forced and deep-copied with a null redex but the same notes, and uniqueness is
	 * carried over.
	 */
	public NProductionRHS duplicate(final Node newRedex, final ConsCell newRedexNotes) {
			final Object oi;
			if (newRedex != null) {
				oi = new PoriginAndRedexOriginInfo(this, newRedex, newRedexNotes, true, newRedexNotes, OriginsUtil.SET_AT_NEW_OIT);
			} else {
				oi = new PoriginOriginInfo(this, true, newRedexNotes, OriginsUtil.SET_AT_NEW_OIT);
			}
		
		return new PproductionRHSCons((NOriginInfo)oi, isUnique, this.getChild_h().duplicate(null, newRedexNotes), this.getChild_t().duplicate(null, newRedexNotes));
	}
	/**
	 * This is a shallow copy: the children are shared with this node and are not forced.
	 */
	public NProductionRHS updateOriginInfo(final NOriginInfo oi) {
		return new PproductionRHSCons(oi, isUnique, child_h, child_t);
	}
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionRHS"); }
	public static final RTTIManager.Prodleton<PproductionRHSCons> prodleton = new Prodleton();
	
	/**
	 * Fills the static equation tables; it must run before any node of this production is
	 * decorated, because lookups on an unfilled slot return null.
	 */
	static void initProductionAttributeDefinitions() {
		// synthesized attribute definitions
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHS] =
			new Lazy() {
				// The head's unparse is appended to a thunk that appends a single space to the
				// tail's unparse, so the tail part is built only when the append demands it. For
				// example, head "x::Expr" and tail "y::Expr" give "x::Expr y::Expr".
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					
					return new Isilver_core_Semigroup_String().getMember_append().
						invoke(
							new OriginContext(context.getNode(), null),
							new Object[]{
								context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHSElem),
								new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().
										invoke(
											new OriginContext(context.getNode(), null),
											new Object[]{
												new StringCatter(" "),
												context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionRHS),
												},
												null);
									} }) }, null);
				}
			
				// Reports the grammar source span of this equation, used when describing attribute
				// evaluation at runtime.
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), java.lang.Integer.valueOf(201), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(201), java.lang.Integer.valueOf(46), java.lang.Integer.valueOf(7585), java.lang.Integer.valueOf(7629));
				}
			
			};
		
		synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_ProductionRHS] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					
					// Appends the head's inputElements list before the tail's through the list
					// Semigroup instance, preserving order: head [a] and tail [b, c] give [a, b,
					// c]. Both child attributes are passed lazily.
					return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).
						invoke(
							new OriginContext(context.getNode(), null),
							new Object[]{
								context.childDecoratedSynthesizedLazy(i_h, Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_ProductionRHSElem),
								context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_core_ProductionRHS) }, null);
				}
			
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), java.lang.Integer.valueOf(203), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(203), java.lang.Integer.valueOf(57), java.lang.Integer.valueOf(7633), java.lang.Integer.valueOf(7688));
				}
			
			};
		
		synthesizedAttributes[Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_definition_core_ProductionRHS] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					
					// Forces the tail's elementCount and adds one for the head. For example, a
					// tail holding 2 elements yields 3, and the recursion continues down the tail
					// until the production that ends the list.
					return (1 + ((java.lang.Integer)context.childDecorated(i_t).synthesized(Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_definition_core_ProductionRHS)).intValue());
				}
			
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), java.lang.Integer.valueOf(204), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(204), java.lang.Integer.valueOf(40), java.lang.Integer.valueOf(7691), java.lang.Integer.valueOf(7729));
				}
			
			};
		
		
		// child inherited attribute definitions
		childInheritedAttributes[i_h][Init.silver_compiler_definition_core_deterministicCount__ON__silver_compiler_definition_core_ProductionRHSElem] =
	        new Lazy() {
	                public final Object eval(final DecoratedNode context) {
	                	final common.OriginContext originCtx = context.originCtx;
						// The head is told how many elements follow it, which is the tail's
						// elementCount: in a three-element right-hand side the head receives 2.
						return context.childDecorated(i_t).synthesized(Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_definition_core_ProductionRHS);
	                }
                
                
	                public final NLocation getSourceLocation() {
	                	return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), java.lang.Integer.valueOf(205), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(205), java.lang.Integer.valueOf(40), java.lang.Integer.valueOf(7732), java.lang.Integer.valueOf(7770));
	                }
                
                };
		// the head gets just the first element of the implemented signature, if any
		childInheritedAttributes[i_h][Init.silver_compiler_definition_core_implementedSig__ON__silver_compiler_definition_core_ProductionRHSElem] =
	        new Lazy() {
	                public final Object eval(final DecoratedNode context) {
	                	final common.OriginContext originCtx = context.originCtx;
						// Reads this node's inherited implementedSig. If it is just a signature
						// list whose node (after following forwards) is a cons, the result is just
						// the first element, undecorated; any other shape gives nothing.
						return new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						final Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							return (NMaybe)(context.inherited(Init.silver_compiler_definition_core_implementedSig__ON__silver_compiler_definition_core_ProductionRHS));
						} });
						
						return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
						public final NMaybe eval() { final Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() {
							public final NMaybe eval() {
								// Fallback for a failed match: the thunk holding the error call is
								// created but never evaluated, so a failed match returns nothing
								// rather than raising.
								return (NMaybe)(new Thunk(new Thunk.Evaluable<NMaybe>() {
								public final NMaybe eval() {
								
									new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										return (NMaybe)Util.uncheckedCast((Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:ProductionDcl.sv:208:4\n"))));
									} });
									
									return new Pnothing(false);
								
								} }).eval());
							
							}
						});
						
						return new PatternLazy<NMaybe,NMaybe>() {
						public final NMaybe eval(final DecoratedNode context, final NMaybe scrutineeIter) { final NMaybe scrutineeNode = scrutineeIter;
							// Only a just value is unpacked; a nothing scrutinee goes straight to
							// the fallback at the else branch.
							if (scrutineeNode instanceof Pjust) {
							final Thunk<NNamedSignatureElements> signatureElements = new Thunk(new Thunk.Evaluable<NNamedSignatureElements>() { public final NNamedSignatureElements eval() {
								return (NNamedSignatureElements)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
							} });
							
							return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
							public final NMaybe eval() { final Thunk<NMaybe> matchFail2 = new Thunk(new Thunk.Evaluable<NMaybe>() {
								public final NMaybe eval() {
									return (NMaybe)(matchFail.eval());
								}
							});
							
							return new PatternLazy<DecoratedNode,NMaybe>() {
							public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
							
							// Steps through forwards until it reaches a cons of named signature
							// elements; a node that is not a cons and does not forward ends the
							// match with the fallback result.
							while (true) {
								final DecoratedNode scrutinee = scrutineeIter;
								final Node scrutineeNode = scrutinee.getNode();
								
								{
									if (scrutineeNode instanceof PconsNamedSignatureElement) {
									// Only the first child is used here; the thunk for the second
									// child is built but never forced.
									final Thunk<DecoratedNode> h = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
										return scrutinee.childDecorated(0);
									} });
									
									new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
										return scrutinee.childDecorated(1);
									} });
									
									
									
									
									return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() { final Thunk<NMaybe> matchFail3 = new Thunk(new Thunk.Evaluable<NMaybe>() {
										public final NMaybe eval() {
											return (NMaybe)(matchFail2.eval());
										}
									});
									
									return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
									
									new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										return (NMaybe)(matchFail3.eval());
									} });
									
									
									return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() { final Thunk<DecoratedNode> hResult = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
										public final DecoratedNode eval() {
											return (DecoratedNode)(h.eval());
										}
									});
									
									// transformUndecorate turns the decorated head element back
									// into a plain node, so the head child receives an undecorated
									// signature element wrapped in just.
									return new Pjust(
										false,
										Thunk.<DecoratedNode>transformUndecorate(hResult)
										);
									} }).eval();
									} }).eval();
									
									
									} }).eval();
									
									
								} else {
									if (scrutineeIter.getNode().hasForward()) {
									scrutineeIter = scrutineeIter.forward();
									continue;
									} else {
									return (NMaybe)(matchFail2.eval());
									}
									
								
								}
								
							}
							
							}
							}
							}.eval(context, ((Decorable)signatureElements.eval()).<NMaybe>decorate(context, (common.Lazy[])null, null));
							
							} }).eval();
							
							} else {
							return (NMaybe)(matchFail.eval());
							}
							
						
						}
						}.eval(context, (NMaybe)(matchExpr.eval()));
						
						} }).eval();
						}
					}).eval();
	                }
                
                
	                public final NLocation getSourceLocation() {
	                	return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), java.lang.Integer.valueOf(207), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(208), java.lang.Integer.valueOf(102), java.lang.Integer.valueOf(7774), java.lang.Integer.valueOf(7895));
	                }
                
                };
		// the tail gets the rest of the implemented signature, if any
		childInheritedAttributes[i_t][Init.silver_compiler_definition_core_implementedSig__ON__silver_compiler_definition_core_ProductionRHS] =
	        new Lazy() {
	                // This mirrors the head's equation but keeps the cons's second child. For
	                // example, a signature [a, b, c] gives the head just a and the tail just [b,
	                // c], and a non-matching signature gives nothing to both.
	                public final Object eval(final DecoratedNode context) {
	                	final common.OriginContext originCtx = context.originCtx;
						return new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						final Thunk<NMaybe> matchExpr2 = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							return (NMaybe)(context.inherited(Init.silver_compiler_definition_core_implementedSig__ON__silver_compiler_definition_core_ProductionRHS));
						} });
						
						return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
						public final NMaybe eval() { final Thunk<NMaybe> matchFail5 = new Thunk(new Thunk.Evaluable<NMaybe>() {
							public final NMaybe eval() {
								return (NMaybe)(new Thunk(new Thunk.Evaluable<NMaybe>() {
								public final NMaybe eval() {
								
									new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										return (NMaybe)Util.uncheckedCast((Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:ProductionDcl.sv:210:4\n"))));
									} });
									
									return new Pnothing(false);
								
								} }).eval());
							
							}
						});
						
						return new PatternLazy<NMaybe,NMaybe>() {
						public final NMaybe eval(final DecoratedNode context, final NMaybe scrutineeIter) { final NMaybe scrutineeNode = scrutineeIter;
							if (scrutineeNode instanceof Pjust) {
							final Thunk<NNamedSignatureElements> signatureElements2 = new Thunk(new Thunk.Evaluable<NNamedSignatureElements>() { public final NNamedSignatureElements eval() {
								return (NNamedSignatureElements)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
							} });
							
							return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
							public final NMaybe eval() { final Thunk<NMaybe> matchFail6 = new Thunk(new Thunk.Evaluable<NMaybe>() {
								public final NMaybe eval() {
									return (NMaybe)(matchFail5.eval());
								}
							});
							
							return new PatternLazy<DecoratedNode,NMaybe>() {
							public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
							
							while (true) {
								final DecoratedNode scrutinee = scrutineeIter;
								final Node scrutineeNode = scrutinee.getNode();
								
								{
									if (scrutineeNode instanceof PconsNamedSignatureElement) {
									// The first child is unused in this branch; only t, the rest
									// of the signature, is returned.
									new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
										return scrutinee.childDecorated(0);
									} });
									
									final Thunk<DecoratedNode> t;
									
									t = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
										return scrutinee.childDecorated(1);
									} });
									
									return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() { final Thunk<NMaybe> matchFail7 = new Thunk(new Thunk.Evaluable<NMaybe>() {
										public final NMaybe eval() {
											return (NMaybe)(matchFail6.eval());
										}
									});
									
									return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
									
									new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										return (NMaybe)(matchFail7.eval());
									} });
									
									
									return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() { final Thunk<DecoratedNode> tResult = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
										public final DecoratedNode eval() {
											return (DecoratedNode)(t.eval());
										}
									});
									
									return new Pjust(
										false,
										Thunk.<DecoratedNode>transformUndecorate(tResult)
										);
									} }).eval();
									} }).eval();
									
									
									} }).eval();
									
									
								} else {
									// Non-cons nodes are followed through their forwards, the same
									// way as in the head's equation; if no cons is reached, the
									// result is nothing.
									if (scrutineeIter.getNode().hasForward()) {
									scrutineeIter = scrutineeIter.forward();
									continue;
									} else {
									return (NMaybe)(matchFail6.eval());
									}
									
								
								}
								
							}
							
							}
							}
							}.eval(context, ((Decorable)signatureElements2.eval()).<NMaybe>decorate(context, (common.Lazy[])null, null));
							
							} }).eval();
							
							} else {
							return (NMaybe)(matchFail5.eval());
							}
							
						
						}
						}.eval(context, (NMaybe)(matchExpr2.eval()));
						
						} }).eval();
						}
					}).eval();
	                }
                
                
	                public final NLocation getSourceLocation() {
	                	return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), java.lang.Integer.valueOf(209), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(210), java.lang.Integer.valueOf(102), java.lang.Integer.valueOf(7898), java.lang.Integer.valueOf(8019));
	                }
                
                };
		
	}
	public static final class Factory extends NodeFactory<NProductionRHS> {
		/**
		 * Builds a non-unique node whose origin comes from the caller's origin context; children
		 * are passed through unforced, and annotations are ignored.
		 */
		public final NProductionRHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PproductionRHSCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		/**
		 * Describes the constructor's type: a two-argument function from ProductionRHSElem and
		 * ProductionRHS to ProductionRHS.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:ProductionRHSElem")), new BaseTypeRep("silver:compiler:definition:core:ProductionRHS")), new BaseTypeRep("silver:compiler:definition:core:ProductionRHS")); }
		public final String toString() { return "silver:compiler:definition:core:productionRHSCons"; }
	}
	public static final NodeFactory<NProductionRHS> factory = new Factory();
	public final RTTIManager.Prodleton<PproductionRHSCons> getProdleton() { return prodleton; }
	public static final class Prodleton extends RTTIManager.Prodleton<PproductionRHSCons> {
		/**
		 * Rejects an AST whose expected type does not unify with ProductionRHS, whose child count
		 * is not 2, or that carries any annotation. It then reifies each child against its
		 * declared type, wrapping a failure with the child's name and position, and records the
		 * AST and rules as the origin.
		 */
		public PproductionRHSCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionRHS");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionRHSCons AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:core:productionRHSCons expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:productionRHSCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_h;
			final Object c_t;
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionRHSElem"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:productionRHSCons", "h", 2, 0, e);
			}
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionRHS"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:productionRHSCons", "t", 2, 1, e);
			}
			return new PproductionRHSCons(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
		}
		public PproductionRHSCons constructDirect(final Object[] children, final Object[] annotations) {
			// Reads exactly two children positionally and builds a node with null origin and no
			// uniqueness.
			int currentChild = 0;
			final Object c_h = children[currentChild++];
			final Object c_t = children[currentChild++];
			currentChild = 0;
			return new PproductionRHSCons(c_h, c_t);
		}
		public String getName() {
		    return "silver:compiler:definition:core:productionRHSCons";
		}
		public RTTIManager.Nonterminalton<NProductionRHS> getNonterminalton() {
			return NProductionRHS.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionRHS ::= silver:compiler:definition:core:ProductionRHSElem silver:compiler:definition:core:ProductionRHS)";
		}
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		/**
		 * Returns the occurs_inh name array reached through this class.
		 */
		public String[] getOccursInh() {
			return PproductionRHSCons.occurs_inh;
		}
		public String[] getChildNames() { return PproductionRHSCons.childNames; }
		public String[] getChildTypes() { return PproductionRHSCons.childTypes; }
		/**
		 * Exposes the same shared table that the head and tail equations were installed into, so
		 * reflection sees the inherited equations for both children.
		 */
		public Lazy[][] getChildInheritedAttributes() { return PproductionRHSCons.childInheritedAttributes; }
	}
}
