/*
 * Defines a root specification whose grammar name, source, timestamps, module names and
 * dependencies are all read from its first child, an InterfaceItems node, and not computed here.
 * The node's own grammar errors and file errors are empty lists. Its second and third children are
 * optional strings. The third child decides three things: whether dependents are reported as
 * dirty, whether missing-module errors are produced, and what it adds to the included-jars
 * collection. Children are stored lazily and forced on first access by their getters. The
 * attribute equations live in static tables indexed by attribute numbers from Init, and
 * initProductionAttributeDefinitions fills them. Prodleton rebuilds nodes from ASTs, and Factory
 * builds them from an argument array.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import java.util.Arrays;

import silver.compiler.definition.core.CAjarName;
import silver.compiler.definition.env.CAallGrammarDependencies;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.core.Isilver_core_Alternative_List;
import silver.core.Isilver_core_Apply_List;
import silver.core.Isilver_core_Bind_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.PapplySecond;
import silver.core.Perror;
import silver.core.Pfilter;
import silver.core.Pguard;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PlookupAll;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.Ppair;
import silver.langutil.Perr;

public final class PinterfaceRootSpec extends NRootSpec {

	/**
	 * Child positions. They match the order of childNames, childTypes, the constructor parameters,
	 * and the switch cases in getChild, getChildLazy and isChildDecorable.
	 */
	public static final int i_i = 0;
	public static final int i_generateLocation = 1;
	public static final int i_jarSource = 2;
	public static final String[] childNames = {"i", "generateLocation", "jarSource"};
	/**
	 * Only the first child has a nonterminal type recorded. The two Maybe<String> children have
	 * null entries here, and reify gives their full types instead.
	 */
	public static final String[] childTypes = {"silver:compiler:driver:util:InterfaceItems", null, null};
	/**
	 * The count of locals comes from Init and sizes every per-local table below, so each local key
	 * must be below this value.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_interfaceRootSpec;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance and indexed by Init attribute numbers. A slot stays null until
	 * initProductionAttributeDefinitions assigns an equation to it.
	 */
	public static final Lazy [] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one row per child. Only row 0 is allocated, in the static block below, because child 0
	 * is the only decorable child; rows 1 and 2 stay null.
	 */
	public static final Lazy [][] childInheritedAttributes = new Lazy[3][];
	public static final boolean [] localDecorable = new boolean[num_local_attrs];
	public static final Lazy [] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy [] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy [][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy [] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean [] localIsForward = new boolean[num_local_attrs];
	public static final int [] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int [] localInhContextTypeVars = new int[num_local_attrs];
	static {
			// Sized by the inherited-attribute count of InterfaceItems, so any inherited attribute
			// that child declares has a slot for its equation.
			childInheritedAttributes[0] = new Lazy[NInterfaceItems.num_inh_attrs];
	}
	/**
	 * Each child field first holds whatever the constructor received, possibly an unevaluated
	 * thunk. The matching getter replaces it with the forced value.
	 */
	private Object child_i;
	private Object child_generateLocation;
	private Object child_jarSource;

	/**
	 * Stores the children exactly as given and forces none of them. A child is evaluated only when
	 * a getter or attribute equation demands it.
	 */
	public PinterfaceRootSpec(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_i, Object c_generateLocation, Object c_jarSource) {
		super(isUniqueInvocation);
		child_i = c_i;
		child_generateLocation = c_generateLocation;
		child_jarSource = c_jarSource;
	}
	/**
	 * The convenience constructors fill in defaults: isUniqueInvocation is false and origin is
	 * null when they are not given.
	 */
	public PinterfaceRootSpec(final NOriginInfo origin, Object c_i, Object c_generateLocation, Object c_jarSource) {
		this(origin, false, c_i, c_generateLocation, c_jarSource);
	}
	public PinterfaceRootSpec(final boolean isUniqueInvocation, Object c_i, Object c_generateLocation, Object c_jarSource) {
		this(null, isUniqueInvocation, c_i, c_generateLocation, c_jarSource);
	}
	public PinterfaceRootSpec(Object c_i, Object c_generateLocation, Object c_jarSource) {
		this(null, c_i, c_generateLocation, c_jarSource);
	}

	/**
	 * Util.demand forces the stored child. The result is written back to the field, so later calls
	 * and getChildLazy see the evaluated node without re-forcing it. A value of the wrong type
	 * fails at the cast.
	 */
	public final NInterfaceItems getChild_i() {
		final NInterfaceItems result = (NInterfaceItems) Util.demand(child_i);
		child_i = result;
		return result;
	}

	/**
	 * Like getChild_i, this forces and caches the child, here as a Maybe. The same holds for
	 * getChild_jarSource below.
	 */
	public final NMaybe getChild_generateLocation() {
		final NMaybe result = (NMaybe) Util.demand(child_generateLocation);
		child_generateLocation = result;
		return result;
	}

	public final NMaybe getChild_jarSource() {
		final NMaybe result = (NMaybe) Util.demand(child_jarSource);
		child_jarSource = result;
		return result;
	}


	/**
	 * Only the InterfaceItems child is decorated. The two Maybe children are always read as-is by
	 * the equations, through childAsIs. Any out-of-range index reports false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0 : return true;
			case 1 : return false;
			case 2 : return false;
			default: return false;
		}
	}

	/**
	 * Forces the requested child through its getter. An index outside 0 to 2 returns null and does
	 * not throw.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0 : return this.getChild_i();
			case 1 : return this.getChild_generateLocation();
			case 2 : return this.getChild_jarSource();
			default: return null;
		}
	}
	/**
	 * Returns the raw field without forcing it, so the result may be a thunk or an
	 * already-evaluated node, depending on whether a getter has run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0 : return child_i;
			case 1 : return child_generateLocation;
			case 2 : return child_jarSource;
			default: return null;
		}
	}
	/**
	 * No child of this production has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Returns null for an attribute that has no equation here.
	 */
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	@Override
	public Lazy[] getChildInheritedAttributes (final int key) { return childInheritedAttributes[key]; }

	/**
	 * Only child 0 needs undecorating through the context. The two Maybe children are never
	 * decorated, so their stored values are passed through unchanged.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Build a fresh undecorated node from the undecorated children
		final PinterfaceRootSpec nn =  new PinterfaceRootSpec(context.childUndecoratedLazy(0), child_generateLocation, child_jarSource);
		return nn;
	}
	/**
	 * This production defines all its attributes directly and never forwards. That makes
	 * evalForward unreachable in normal use, and it throws if it is ever called.
	 */
	@Override
	public boolean hasForward() {return false;}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:driver:util:interfaceRootSpec erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }

	@Override
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	/**
	 * Keys and indexes for locals must be below num_local_attrs. The name table occurs_local is
	 * sized by the same count.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
			return "silver:compiler:driver:util:interfaceRootSpec";
	}


	/**
	 * Builds a new, non-parametric type representation on every call.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:driver:util:RootSpec");
	}

	@Override
	public RTTIManager.Prodleton<PinterfaceRootSpec> getProdleton() {
		return prodleton;
	}
	/**
	 * Single shared instances, used for reflection and for building nodes from argument arrays.
	 */
	public static final RTTIManager.Prodleton<PinterfaceRootSpec> prodleton = new Prodleton();
	public static final NodeFactory<NRootSpec> factory = new Factory();
	public static final class Prodleton extends RTTIManager.Prodleton<PinterfaceRootSpec> {
		@Override
		public PinterfaceRootSpec reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This assert is checked only when the JVM runs with assertions enabled. Otherwise
			// mismatched arrays reach the annotation comparison.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:RootSpec");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:interfaceRootSpec AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:driver:util:interfaceRootSpec expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list of annotation names is empty. Because the comparison uses
			// Arrays.equals, any annotation at all causes rejection.
			String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:driver:util:interfaceRootSpec expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_i;
			// A SilverException from reifying a child is wrapped with the production name, the
			// child name, the child count and the child's position, so the error shows which child
			// failed.
			try {
				c_i = Reflection.reify(rules, new BaseTypeRep("silver:compiler:driver:util:InterfaceItems"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:driver:util:interfaceRootSpec", "i", 3, 0, e);
			}
			Object c_generateLocation;
			try {
				// Both optional children are reified against Maybe<String>, so an AST holding a
				// different payload type fails here or at the next child.
				c_generateLocation = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:driver:util:interfaceRootSpec", "generateLocation", 3, 1, e);
			}
			Object c_jarSource;
			try {
				c_jarSource = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:driver:util:interfaceRootSpec", "jarSource", 3, 2, e);
			}
			// Reified nodes are built with no origin and are not marked as unique invocations.
			return new PinterfaceRootSpec(c_i, c_generateLocation, c_jarSource);
		}
		@Override
		public PinterfaceRootSpec constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_i = children[counter];counter++;
			Object c_generateLocation = children[counter];counter++;
			Object c_jarSource = children[counter];counter++;
			counter=0;
			return new PinterfaceRootSpec(c_i, c_generateLocation, c_jarSource);
		}
		public String getName() {
			return "silver:compiler:driver:util:interfaceRootSpec";
		}
		public RTTIManager.Nonterminalton<NRootSpec> getNonterminalton() {
			return NRootSpec.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:driver:util:RootSpec ::= silver:compiler:driver:util:InterfaceItems silver:core:Maybe<String> silver:core:Maybe<String>)";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return PinterfaceRootSpec.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PinterfaceRootSpec.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PinterfaceRootSpec.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PinterfaceRootSpec.childInheritedAttributes; }
	}
	/**
	 * Equations are only installed when this runs; until then, getSynthesized returns null for
	 * these slots. For collection attributes, the null check creates the shared collection object
	 * once, and this production then only sets its base value or adds its piece.
	 */
	static void initProductionAttributeDefinitions() {
		// Unwraps the Maybe from child 0 with fromJust. Evaluation is lazy, so a child without a
		// value surfaces only when grammarSource is demanded. The grammarTime, interfaceTime and
		// declaredName equations below follow the same pattern.
		synthesizedAttributes[Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return ((NMaybe)(context.childDecorated(0).synthesized(Init.silver_compiler_driver_util_maybeGrammarSource__ON__silver_compiler_driver_util_InterfaceItems))).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 180, 22, 180, 51, 7425, 7454);
			}
		};

		synthesizedAttributes[Init.silver_compiler_driver_util_grammarTime__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return ((NMaybe)(context.childDecorated(0).synthesized(Init.silver_compiler_driver_util_maybeGrammarTime__ON__silver_compiler_driver_util_InterfaceItems))).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 181, 20, 181, 47, 7476, 7503);
			}
		};

		synthesizedAttributes[Init.silver_compiler_driver_util_interfaceTime__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return ((NMaybe)(context.childDecorated(0).synthesized(Init.silver_compiler_driver_util_maybeInterfaceTime__ON__silver_compiler_driver_util_InterfaceItems))).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 182, 22, 182, 51, 7527, 7556);
			}
		};

		// Passes child 1 through unchanged, without decoration or forcing of its payload.
		synthesizedAttributes[Init.silver_compiler_driver_util_generateLocation__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return context.childAsIs(1);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 183, 25, 183, 41, 7583, 7599);
			}
		};

		// The collection holds a base value set here; other contributions may be added elsewhere.
		if (synthesizedAttributes[Init.silver_compiler_driver_util_dirtyGrammars__ON__silver_compiler_driver_util_RootSpec] == null) {
			synthesizedAttributes[Init.silver_compiler_driver_util_dirtyGrammars__ON__silver_compiler_driver_util_RootSpec] = new CAdirtyGrammars(Init.silver_compiler_driver_util_dirtyGrammars__ON__silver_compiler_driver_util_RootSpec);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_dirtyGrammars__ON__silver_compiler_driver_util_RootSpec]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// The base value is guard(!isJust(jarSource)) *> (bind over dependentGrammars).
				// When jarSource is just, guard yields an empty list, so a grammar that came
				// from a jar never marks anything dirty. When jarSource is nothing, guard yields a
				// one-element list and the bound list passes through unchanged.
				return Util.uncheckedCast(PapplySecond.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Apply_List(), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return Util.uncheckedCast(Pguard.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Alternative_List(), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return !(Boolean)((NMaybe)context.childAsIs(2)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe);
							}
						})));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The outer bind walks every grammar name that lookupAll finds under this
						// node's declaredName in dependentGrammars. For example, suppose the name
						// is "a" and dependentGrammars holds ("a","b") and ("a","c"). Take "b" as
						// compiled, not from a jar, with interfaceTime 5, while this node has
						// interfaceTime 10; "b" is kept. Take "c" as coming from a jar; "c" is
						// dropped. The result is ["b"].
						return new Isilver_core_Bind_List().getMember_bind().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PlookupAll.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.contextSynthesizedLazy(Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec), context.contextInheritedLazy(Init.silver_compiler_driver_util_dependentGrammars__ON__silver_compiler_driver_util_RootSpec));
							}
						}), new NodeFactory<ConsCell>() {
							@Override
							public final ConsCell invoke(final OriginContext originCtx, final Object[] grammarArgs, final Object[] namedArgs) {
								// For one dependent grammar name, searchEnvTree yields every
								// compiled spec stored under that name. The name is emitted once
								// for each spec that passes the guard below, so duplicates can
								// appear.
								return (ConsCell)new Isilver_core_Bind_List().getMember_bind().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PsearchEnvTree.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return Util.demandIndex(grammarArgs, 0);
											}
										}), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_RootSpec));
									}
								}), new NodeFactory<ConsCell>() {
									@Override
									public final ConsCell invoke(final OriginContext originCtx, final Object[] specArgs, final Object[] namedArgs) {
										// Maps a unit-ignoring function over the guard's result,
										// which is either empty or a single unit. Each spec
										// therefore contributes either no entries or one copy of
										// the grammar name.
										return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<StringCatter>() {
											@Override
											public final StringCatter invoke(final OriginContext originCtx, final Object[] unitArgs, final Object[] namedArgs) {
												// Ignores its unit argument and returns the grammar
												// name captured from the enclosing lambda.
												return (StringCatter)Util.demandIndex(grammarArgs, 0);
											}

											// These getType and toString overrides describe the
											// lambda for runtime type information and for readable
											// traces. They do not change its result.
											@Override
											public final TypeRep getType() {
												return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("String"));
											}

											@Override
											public final String toString() {
												return "lambda at silver:compiler:driver:util:RootSpec.sv:191:4";
											}
										}, new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// The comparison is strict, so a dependent whose
												// interfaceTime equals this node's interfaceTime is
												// not reported.
												return Util.uncheckedCast(Pguard.invoke(originCtx, new Isilver_core_Alternative_List(), new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// dependent grammar is not from a jar and is older than this interface
														return !(Boolean)((NMaybe)((DecoratedNode)Util.demandIndex(specArgs, 0)).synthesized(Init.silver_compiler_driver_util_jarSource__ON__silver_compiler_driver_util_RootSpec)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)
																&& ((Integer)context.synthesized(Init.silver_compiler_driver_util_interfaceTime__ON__silver_compiler_driver_util_RootSpec)).intValue()
																> ((Integer)((DecoratedNode)Util.demandIndex(specArgs, 0)).synthesized(Init.silver_compiler_driver_util_interfaceTime__ON__silver_compiler_driver_util_RootSpec)).intValue();
													}
												})));
											}
										})}, null);
									}

									@Override
									public final TypeRep getType() {
										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
									}

									@Override
									public final String toString() {
										return "lambda at silver:compiler:driver:util:RootSpec.sv:190:4";
									}
								}}, null);
							}

							@Override
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
							}

							@Override
							public final String toString() {
								return "lambda at silver:compiler:driver:util:RootSpec.sv:189:4";
							}
						}}, null);
					}
				})));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 187, 23, 193, 3, 7768, 8032);
			}
		});


		// Sets the base of this collection to an empty list, so any recompiled grammars can only
		// come from other contributions.
		if (synthesizedAttributes[Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_RootSpec] == null) {
			synthesizedAttributes[Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_RootSpec] = new CArecompiledGrammars(Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_RootSpec);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_RootSpec]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
			
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 202, 28, 202, 30, 8523, 8525);
			}
		});


		// Other equations read declaredName as well: dirtyGrammars uses it as the key into
		// dependentGrammars.
		synthesizedAttributes[Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return ((NMaybe)(context.childDecorated(0).synthesized(Init.silver_compiler_driver_util_maybeDeclaredName__ON__silver_compiler_driver_util_InterfaceItems))).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 204, 21, 204, 49, 8549, 8577);
			}
		};

		// The base value of the module-name collection is taken directly from child 0's own
		// moduleNames.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec] = new CAmoduleNames(Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return context.childDecorated(0).synthesized(Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_InterfaceItems);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 205, 2, 205, 48, 8581, 8627);
			}
		});

		// Like moduleNames, the base of the dependency collection comes unchanged from child 0.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_RootSpec] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_RootSpec] = new CAallGrammarDependencies(Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_RootSpec);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_RootSpec]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return context.childDecorated(0).synthesized(Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItems);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 205, 2, 205, 48, 8581, 8627);
			}
		});


		// Grammar errors are always empty here. Problems are reported only through parsingErrors.
		synthesizedAttributes[Init.silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
			
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 206, 22, 206, 24, 8650, 8652);
			}
		};


		// Local missingModuleNames is read lazily by parsingErrors. A module counts as missing
		// when searchEnvTree returns an empty list for it. For example, with moduleNames ["x","y"]
		// and only "x" compiled, the result is ["y"].
		localAttributes[Init.silver_compiler_driver_util_RootSpec_sv_208_8_missingModuleNames__ON__silver_compiler_driver_util_interfaceRootSpec] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
			
				// module names that are not found among the compiled grammars
				return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
					@Override
					public final Boolean invoke(final OriginContext originCtx, final Object[] moduleArgs, final Object[] namedArgs) {
						return Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PsearchEnvTree.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return Util.demandIndex(moduleArgs, 0);
									}
								}), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_RootSpec));
							}
						}));
					}
					@Override
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
					}
					@Override
					public final String toString() {
						return "lambda at silver:compiler:driver:util:RootSpec.sv:209:11";
					}
				}, context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_InterfaceItems));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 209, 4, 209, 86, 8774, 8856);
			}
		};
		// Matches on child 2, the jar source. When it holds nothing, the result is an empty list.
		// When it holds a jar file string, the result has one pair per missing module name, and
		// each pair holds that string together with a single error message.
		synthesizedAttributes[Init.silver_compiler_driver_util_parsingErrors__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
			
				return new Thunk(new Thunk.Evaluable<ConsCell>() {
					@Override
					public final ConsCell eval() {
						final Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() {
							@Override
							public final NMaybe eval() {
								return (NMaybe)context.childAsIs(2);
							}
						});
						return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
							@Override
							public final ConsCell eval() {
								final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:212:4\n")));
									}
								});
								// The match checks for just first and then for nothing. Any other
								// production falls through to matchFail, which raises an error
								// naming the match site.
								return new PatternLazy<NMaybe, ConsCell>() {
									@Override
									public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
											final NMaybe scrutineeNode = scrutineeIter;
										if (scrutineeNode instanceof Pjust) {
											// Reads the just's payload only when the jar file
											// string is actually needed.
											final Thunk<StringCatter> pvJarFile = new Thunk(new Thunk.Evaluable<StringCatter>() {
												@Override
												public final StringCatter eval() {
													return (StringCatter)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
												}
											});
											return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
												@Override
												public final ConsCell eval() {
													new Thunk(new Thunk.Evaluable<ConsCell>() {
														@Override
														public final ConsCell eval() {
															return (ConsCell)matchFail.eval();
														}
													});
													return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
														@Override
														public final ConsCell eval() {
															final Thunk<StringCatter> jarFile = new Thunk(new Thunk.Evaluable<StringCatter>() {
																@Override
																public final StringCatter eval() {
																	return (StringCatter)pvJarFile.eval();
																}
															});
															// Maps over the missingModuleNames local, so the
															// list of pairs has exactly as many entries as there
															// are missing modules. With none missing, the list
															// is empty.
															return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NPair>() {
																@Override
																public final NPair invoke(final OriginContext originCtx, final Object[] depArgs, final Object[] namedArgs) {
																	// Each error is located by a Ploc built from the jar
																	// file string with every numeric field set to -1.
																	// For a missing module "y", the message reads
																	// "Missing transitive dependency y for this library;
																	// check that its dependencies are included."
																	return new Ppair(false, jarFile, new ConsCell(new Perr(originCtx.makeNewConstructionOrigin(true), false, new Ploc(false, jarFile, ((Integer)(-1)), ((Integer)(-1)), ((Integer)(-1)), ((Integer)(-1)), ((Integer)(-1)), ((Integer)(-1))), new Thunk(new Thunk.Evaluable<Object>() {
																		@Override
																		public final Object eval() {
																			return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Missing transitive dependency "), new Thunk(new Thunk.Evaluable<Object>() {
																				@Override
																				public final Object eval() {
																					return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return Util.demandIndex(depArgs, 0);
																						}
																					}), new StringCatter(" for this library; check that its dependencies are included.")}, null);
																				}
																			})}, null);
																		}
																	})), ConsCell.nil));
																}

																@Override
																public final TypeRep getType() {
																	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))));
																}
																@Override
																public final String toString() {
																	return "lambda at silver:compiler:driver:util:RootSpec.sv:212:4";
																}
															}, context.localAsIsLazy(Init.silver_compiler_driver_util_RootSpec_sv_208_8_missingModuleNames__ON__silver_compiler_driver_util_interfaceRootSpec)}, null);
														}
													}).eval();
												}
											}).eval();
										}
										// With no jar source there is nothing to check, so no
										// parsing errors are produced.
										if (scrutineeNode instanceof Pnothing) {
												return ConsCell.nil;
										}
										return (ConsCell)matchFail.eval();
									}
								}.eval(context, (NMaybe)matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 212, 4, 217, 7, 8982, 9277);
			}
		};


		// File errors are always empty for this production.
		synthesizedAttributes[Init.silver_compiler_definition_core_allFileErrors__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
			
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 218, 22, 218, 24, 9301, 9303);
			}
		};


		// Sets the base of the jar-name collection to nothing; other contributions may add to it.
		if (synthesizedAttributes[Init.silver_compiler_definition_core_jarName__ON__silver_compiler_driver_util_RootSpec] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_core_jarName__ON__silver_compiler_driver_util_RootSpec] = new CAjarName(Init.silver_compiler_definition_core_jarName__ON__silver_compiler_driver_util_RootSpec);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_jarName__ON__silver_compiler_driver_util_RootSpec]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
			
				return new Pnothing(false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 220, 17, 220, 26, 9323, 9332);
			}
		});


		// Returns child 2 as-is. The dirtyGrammars guard of other RootSpec nodes reads this
		// attribute to skip dependents that came from a jar.
		synthesizedAttributes[Init.silver_compiler_driver_util_jarSource__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return context.childAsIs(2);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 221, 18, 221, 27, 9352, 9361);
			}
		};

		// Uses addPiece, not setBase, so this production's list is added alongside any other
		// contributions to the collection.
		if (synthesizedAttributes[Init.silver_compiler_driver_util_includedJars__ON__silver_compiler_driver_util_RootSpec] == null) {
			synthesizedAttributes[Init.silver_compiler_driver_util_includedJars__ON__silver_compiler_driver_util_RootSpec] = new CAincludedJars(Init.silver_compiler_driver_util_includedJars__ON__silver_compiler_driver_util_RootSpec);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_includedJars__ON__silver_compiler_driver_util_RootSpec]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
			
				return new Thunk(new Thunk.Evaluable<ConsCell>() {
					@Override
					public final ConsCell eval() {
						final Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() {
							@Override
							public final NMaybe eval() {
								return (NMaybe)context.childAsIs(2);
							}
						});
						return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
							@Override
							public final ConsCell eval() {
								final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:222:22\n")));
									}
								});
								return new PatternLazy<NMaybe, ConsCell>() {
									@Override
									public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
											final NMaybe scrutineeNode = scrutineeIter;
										// A just yields a one-element list holding its jar string;
										// for example, a jar source of "lib.jar" contributes
										// ["lib.jar"].
										if (scrutineeNode instanceof Pjust) {
											final Thunk<StringCatter> pvJ = new Thunk(new Thunk.Evaluable<StringCatter>() {
												@Override
												public final StringCatter eval() {
													return (StringCatter)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
												}
											});
											return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
												@Override
												public final ConsCell eval() {
													new Thunk(new Thunk.Evaluable<ConsCell>() {
														@Override
														public final ConsCell eval() {
															return (ConsCell)matchFail.eval();
														}
													});
													return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
														@Override
														public final ConsCell eval() {
															final Thunk<StringCatter> j = new Thunk(new Thunk.Evaluable<StringCatter>() {
																@Override
																public final StringCatter eval() {
																	return (StringCatter)pvJ.eval();
																}
															});
															return new ConsCell(j, ConsCell.nil);
														}
													}).eval();
												}
											}).eval();
										}
										// A nothing contributes an empty list, and any other
										// production falls through to matchFail.
										if (scrutineeNode instanceof Pnothing) {
												return ConsCell.nil;
										}
										return (ConsCell)matchFail.eval();
									}
								}.eval(context, (NMaybe)matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 222, 22, 222, 76, 9385, 9439);
			}
		});

		// No serialized interface is produced here; the attribute is always nothing.
		synthesizedAttributes[Init.silver_compiler_driver_util_serInterface__ON__silver_compiler_driver_util_RootSpec] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
			
				return new Pnothing(false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/driver/util/RootSpec.sv"), 223, 21, 223, 30, 9462, 9471);
			}
		};
	}

	/**
	 * Builds nodes from a positional argument array, reading children 0 to 2, with
	 * isUniqueInvocation set to false.
	 */
	public static final class Factory extends NodeFactory<NRootSpec> {
		@Override
		public final NRootSpec invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PinterfaceRootSpec(false, children[0], children[1], children[2]);
		}

		/**
		 * Describes the production as a curried function of three arguments: the InterfaceItems
		 * child and two Maybe<String> values, returning RootSpec.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:driver:util:InterfaceItems")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:driver:util:RootSpec"));
		}

		/**
		 * Gives the same production name that getName reports.
		 */
		@Override
		public final String toString() {
			return "silver:compiler:driver:util:interfaceRootSpec";
		}
	}
}
