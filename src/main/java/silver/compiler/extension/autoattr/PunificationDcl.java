/*
 * Represents one attribute declaration at run time as a non-forwarding tree node with three String
 * children (inh, synPartial, syn) and two annotations (sourceGrammar, sourceLocation). The
 * equations for its synthesized attributes live in static tables that every instance shares.
 * initProductionAttributeDefinitions fills those tables, and instance methods such as
 * getSynthesized and getLocal read them by attribute index. Children are kept as given, possibly
 * lazy, and resolved through Util.demand when first read. The nested Prodleton builds instances
 * from a reified AST or from plain arrays, and Factory builds them from positional child and
 * annotation arrays.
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

/**
 * A node of the AttributeDclInfo nonterminal; its attribute tables are static, so their contents
 * are the same for every instance.
 */
public final class PunificationDcl extends NAttributeDclInfo {
	/**
	 * Positions of the three children; getChild, getChildLazy, childAsIs calls and the equality
	 * match all address children through these constants.
	 */
	public static final int i_inh = 0;
	public static final int i_synPartial = 1;
	public static final int i_syn = 2;
	/**
	 * One entry per child, each null; Prodleton.getChildTypes hands this array out as is.
	 */
	public static final String[] childTypes = {
		null,
		null,
		null
	};
	/**
	 * Local-attribute count taken from the shared Init class; it sizes occurs_local,
	 * localAttributes, localInheritedAttributes and localInhContextTypeVars.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_unificationDcl;
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * Sized by the nonterminal's inherited and synthesized attribute counts and indexed by the
	 * attribute constants in the Init classes; slots no equation fills stay null.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttributeDclInfo.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];
	/**
	 * One slot per child, but the inner arrays are not allocated in this class, so each slot is
	 * null until something assigns it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Holds -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * The other three constructors all end here; the children are stored exactly as passed,
	 * whether a thunk or an already computed value.
	 */
	public PunificationDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object inh, final Object synPartial, final Object syn, final Object sourceGrammar, final Object sourceLocation){
		super(isUniqueInvocation, sourceGrammar, sourceLocation);
		this.inh = inh;
		this.synPartial = synPartial;
		this.syn = syn;
	}
	/**
	 * Fills in false for isUniqueInvocation.
	 */
	public PunificationDcl(final NOriginInfo origin, final Object inh, final Object synPartial, final Object syn, final Object sourceGrammar, final Object sourceLocation){
		this(origin, false, inh, synPartial, syn, sourceGrammar, sourceLocation);
	}
	/**
	 * Fills in a null origin.
	 */
	public PunificationDcl(final boolean isUniqueInvocation, final Object inh, final Object synPartial, final Object syn, final Object sourceGrammar, final Object sourceLocation){
		this(null, isUniqueInvocation, inh, synPartial, syn, sourceGrammar, sourceLocation);
	}
	/**
	 * Fills in both defaults: a null origin, then false through the two-step chain.
	 */
	public PunificationDcl(final Object inh, final Object synPartial, final Object syn, final Object sourceGrammar, final Object sourceLocation){
		this(null, inh, synPartial, syn, sourceGrammar, sourceLocation);
	}
	private Object inh;
	/**
	 * Writes the result of Util.demand back into the field, so later calls and getChildLazy see
	 * that result; the cast throws ClassCastException if the stored value is not a StringCatter.
	 */
	public final StringCatter getChild_inh() { return (StringCatter)((inh = Util.demand(inh))); }
	private Object synPartial;
	public final StringCatter getChild_synPartial() { return (StringCatter)((synPartial = Util.demand(synPartial))); }
	private Object syn;
	public final StringCatter getChild_syn() { return (StringCatter)((syn = Util.demand(syn))); }
	// child access
	@Override
	public Object getChild(final int index) {
		// Resolves the child through its getter; an index other than 0, 1 or 2 yields null rather
		// than an exception.
		switch(index) {
			case i_inh: return this.getChild_inh();
			case i_synPartial: return this.getChild_synPartial();
			case i_syn: return this.getChild_syn();
			default: return null;
		}
	}
	// child access lazily
	public Object getChildLazy(final int index) {
		// Returns the field without demanding it: either the object given at construction or the
		// value written back by an earlier getChild_ call.
		switch(index) {
			case i_inh: return this.inh;
			case i_synPartial: return this.synPartial;
			case i_syn: return this.syn;
			default: return null;
		}
	}
	// number of childern to access
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	// attr access
	public Lazy getSynthesized(final int index) {
		// The index must be a synthesized-attribute constant of AttributeDclInfo; a slot with no
		// equation returns null.
		return synthesizedAttributes[index];
	}
	// local inh access
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	// child inh access
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	// undecorate
	public Node evalUndecorate(final DecoratedNode context) {
		// The node has no decorated-only state to strip, so the undecorated form is the node
		// itself.
		return this;
	}
	// forward access
	public boolean hasForward() {
		// Returning false is what ends the forward-following loop in the isEqual match once it
		// reaches this production.
		return false;
	}
	// EXCEPTION: cannot access a forward in this production
	public Node evalForward(final DecoratedNode context) {
		// Only reachable if a caller ignores hasForward.
		throw new SilverInternalError("Production silver:compiler:extension:autoattr:unificationDcl erroneously claimed to forward");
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
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:autoattr:unificationDcl";
	}
	public final TypeRep getType() {
		try {
			// Forces each child in turn and checks that its runtime type unifies with String; a
			// failure on any child becomes a TraceException that names that child, and the later
			// children are then not checked.
			if(!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_inh()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 'inh' of production 'silver:compiler:extension:autoattr:unificationDcl'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_synPartial()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 'synPartial' of production 'silver:compiler:extension:autoattr:unificationDcl'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_syn()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 'syn' of production 'silver:compiler:extension:autoattr:unificationDcl'", e);
		}
		// Reached only when all three children pass the String check.
		return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
	}
	/**
	 * Must run before any instance's attributes are demanded; until then every synthesized slot is
	 * null and getSynthesized returns null.
	 */
	static void initProductionAttributeDefinitions() {
		// fullName is the syn child, passed through undecorated.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; // kill warning
				return context.childAsIs(PunificationDcl.i_syn);
			}
		};
		// compareKey is the production name, so every unificationDcl shares one key whatever its
		// children hold.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; // kill warning
				return new StringCatter("silver:compiler:extension:autoattr:unificationDcl");
			}
		};
		// isEqual compares this node with the node supplied as inherited compareTo. If that node
		// is a unificationDcl, or forwards to one, all three String children are compared
		// pairwise; any other production gives false.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; // kill warning
				return new Thunk(new Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
						final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								// Read lazily, so compareTo is only demanded when isEqual itself
								// is evaluated; the decorator must supply it as a DecoratedNode or
								// the cast fails.
								return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
							}
						});
						return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
							public final Boolean eval() {
								final Thunk<Boolean> matchFail1 = new Thunk(new Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
										return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												new Thunk(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr Equality.sv:40:8\n")));
													}
												});
												return false;
											}
										}).eval();
									}
								});
								return (new PatternLazy<DecoratedNode, Boolean>() {
									public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										// Checks the scrutinee's production first; if it is not a
										// unificationDcl but forwards, the loop retries on the
										// forward, and it gives false only once the forward chain
										// ends.
										while(true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											if(scrutineeNode instanceof PunificationDcl) {
												// Thunks over the other node's children, so a child
												// is only read if the comparison below reaches it.
												final Thunk<StringCatter> inhPv = new Thunk(new Thunk.Evaluable<StringCatter>() {
													public final StringCatter eval() {
														return (StringCatter)scrutinee.childAsIs(PunificationDcl.i_inh);
													}
												});
												final Thunk<StringCatter> synPartialPv = new Thunk(new Thunk.Evaluable<StringCatter>() {
													public final StringCatter eval() {
														return (StringCatter)scrutinee.childAsIs(PunificationDcl.i_synPartial);
													}
												});
												final Thunk<StringCatter> synPv = new Thunk(new Thunk.Evaluable<StringCatter>() {
													public final StringCatter eval() {
														return (StringCatter)scrutinee.childAsIs(PunificationDcl.i_syn);
													}
												});
												return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														final Thunk<Boolean> matchFail2 = new Thunk(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																return (Boolean)matchFail1.eval();
															}
														});
														return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																final Thunk<Boolean> matchFail3 = new Thunk(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		return (Boolean)matchFail2.eval();
																	}
																});
																return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		new Thunk(new Thunk.Evaluable<Boolean>() {
																			public final Boolean eval() {
																				return (Boolean)matchFail3.eval();
																			}
																		});
																		return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
																			public final Boolean eval() {
																				final Thunk<StringCatter> synExpected = new Thunk(new Thunk.Evaluable<StringCatter>() {
																					public final StringCatter eval() {
																						return (StringCatter)synPv.eval();
																					}
																				});
																				return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
																					public final Boolean eval() {
																						final Thunk<StringCatter> synPartialExpected = new Thunk(new Thunk.Evaluable<StringCatter>() {
																							public final StringCatter eval() {
																								return (StringCatter)synPartialPv.eval();
																							}
																						});
																						return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
																							public final Boolean eval() {
																								final Thunk<StringCatter> inhExpected = new Thunk(new Thunk.Evaluable<StringCatter>() {
																									public final StringCatter eval() {
																										return (StringCatter)inhPv.eval();
																									}
																								});
																								// Example: this node has (a, b, c) and the other (a,
																								// b, d). inh and synPartial compare equal, syn does
																								// not, and the result is false. The && chain stops
																								// at the first mismatch, so later children are not
																								// compared.
																								return (
																									(Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(PunificationDcl.i_inh), inhExpected}, null)
																									&&

																									(Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(PunificationDcl.i_synPartial), synPartialExpected}, null)
																									&&

																									(Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(PunificationDcl.i_syn), synExpected}, null)
																								);
																							}
																						}).eval();
																					}
																				}).eval();
																			}
																		}).eval();
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
											if( scrutineeIter.getNode().hasForward() ) {
												scrutineeIter = scrutineeIter.forward();
												continue;
											}
											return (Boolean)matchFail1.eval();
										}
									}
								}).eval(context, (DecoratedNode)matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
		};
		// typeScheme is a monomorphic Bool type.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; // kill warning
				return new PmonoType(false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new PboolType(false);
					}
				}));
			}
		};
		// Marks the attribute as synthesized for the code that dispatches on this flag.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; // kill warning
				return true;
			}
		};
		// The decorated-access handler is the synDecoratedAccessHandler production, partially
		// applied with no arguments bound yet.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; // kill warning
				return PsynDecoratedAccessHandler.factory.invokeNamedPartial(new int[] { 0 }, null, null);
			}
		};
		// Undecorated access goes through accessBounceDecorate, with the decorated handler bound
		// at position 0 as a thunk, so that handler is only built when it is first used.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; // kill warning
				return PaccessBounceDecorate.factory.invokePartial(new int[] { 0 }, new Object[] {
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PsynDecoratedAccessHandler.factory.invokeNamedPartial(new int[] { 0 }, null, null);
						}
					})
				});
			}
		};
		// Attribute definitions go through the ordinary synthesized-attribute definition
		// production.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; // kill warning
				return PsynthesizedAttributeDef.factory.invokeNamedPartial(new int[] { 0 }, null, null);
			}
		};
		// Occurrence declarations go through the default attribution production.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; // kill warning
				return PdefaultAttributionDcl.factory.invokeNamedPartial(new int[] { 0 }, null, null);
			}
		};
		// propagate binds the inh and synPartial children, still lazy, to positions 0 and 1 of
		// propagateUnificationSyn, then partially applies the result once more; the syn child is
		// not passed.
		synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; // kill warning
				return PpropagateUnificationSyn.factory.invokePartial(new int[] { 0, 1 }, new Object[] {
					context.childAsIsLazy(PunificationDcl.i_inh), context.childAsIsLazy(PunificationDcl.i_synPartial)
				}).invokeNamedPartial(new int[] { 0 }, null, null);
			}
		};
	}
	/**
	 * The single shared Prodleton instance, which getProdleton returns for every node.
	 */
	public static final RTTIManager.Prodleton<PunificationDcl> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PunificationDcl> {
		public Prodleton() {
			super();
		}
		/**
		 * Rebuilds a node from an AST. It checks, in order, the expected result type, the child
		 * count and the annotation names, then reifies the children and the annotations; the first
		 * failure throws and names the child or annotation.
		 */
		public PunificationDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when JVM assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			int sourceGrammarIndex = 0, sourceLocationIndex = 1;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:unificationDcl AST.");
			}
			// Example: an AST with two children fails here with "expected 3 child(ren), but got
			// 2".
			if(childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:autoattr:unificationDcl expected " + 3 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			// Arrays.equals depends on order, so the annotations must arrive as sourceGrammar then
			// sourceLocation; the same names in reverse order are rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:unificationDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object inh = null, synPartial = null, syn = null, sourceGrammar = null, sourceLocation = null;
			try {
				inh = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:unificationDcl", "inh", 3, 0, e);
			}
			try {
				synPartial = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:unificationDcl", "synPartial", 3, 1, e);
			}
			try {
				syn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:unificationDcl", "syn", 3, 2, e);
			}
			try {
				sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:unificationDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			try {
				// Unlike the other four values, the location annotation is reified as
				// silver:core:Location, not String.
				sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:unificationDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			return new PunificationDcl(inh, synPartial, syn, sourceGrammar, sourceLocation);
		}
		/**
		 * Reads children in the order inh, synPartial, syn and annotations in the order
		 * sourceGrammar, sourceLocation; array lengths are not checked, so a shorter array throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public PunificationDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			counter = 0;
			final Object inh = children[counter];
			counter++;
			final Object synPartial = children[counter];
			counter++;
			final Object syn = children[counter];
			counter++;
			// Resets the counter because the annotations are indexed from 0 in their own array.
			counter = 0;
			final Object sourceGrammar = annos[counter];
			counter++;
			final Object sourceLocation = annos[counter];
			counter++;
			return new PunificationDcl(inh, synPartial, syn, sourceGrammar, sourceLocation);
		}
		public String getName() {
			return "silver:compiler:extension:autoattr:unificationDcl";
		}
		/**
		 * Returns the nonterminalton field declared outside this class, for the AttributeDclInfo
		 * nonterminal.
		 */
		public common.RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
			return nonterminalton;
		}
		public String getTypeUnparse() {
			// Source-level signature of the production, kept as text.
			return "top::AttributeDclInfo ::= inh::String synPartial::String syn::String ";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 2;
		}
		/**
		 * Returns the occurs_inh array declared outside this class.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		/**
		 * Hands out the shared static table itself, so any change to it reaches every instance.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PunificationDcl> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NAttributeDclInfo> {
		public Factory() {}
		/**
		 * Maps positions straight to constructor parameters: children[0..2] are inh, synPartial,
		 * syn, and annotations[0] and [1] are sourceGrammar and sourceLocation. The origin context
		 * is not passed to the node.
		 */
		public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PunificationDcl(children[0], children[1], children[2], annotations[0], annotations[1]);
		}
		public final AppTypeRep getType() {
			// A curried type: a function of three children with the named annotations
			// sourceGrammar and sourceLocation, applied to three String children, then String and
			// Location for the annotations, and returning AttributeDclInfo.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
		}
		public final String toString() {
			return "silver:compiler:extension:autoattr:unificationDcl";
		}
	}

}
