/*
 * Models the Kleene star of one child regex, `sub`, as a `Regex` node in the Silver runtime.
 * Static tables indexed by numbers from `Init` hold the lazy attribute equations.
 * `initProductionAttributeDefinitions` fills the synthesized entries, and it must run before any
 * of those attributes is demanded, because until then the slots are null. The child is stored as a
 * possibly unevaluated value and forced on first access. Nodes come from the constructors, from
 * `Factory` as a first-class function value, or from `Prodleton`, which rebuilds one from a
 * reflected AST after checking its type, arity and annotations.
 */
package silver.compiler.extension.scopegraphs;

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
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

@SuppressWarnings("unused")
public final class PregexStar extends silver.compiler.extension.scopegraphs.NRegex {
	public static final int i_sub = 0;

	public static final String[] childNames = {"sub", };
	public static final String[] childTypes = {null, };

	/**
	 * Every per-local table below is sized by this count from `Init`, so `getLocal`,
	 * `isLocalDecorable` and related methods accept exactly the indices in 0 to `num_local_attrs -
	 * 1`.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_regexStar;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by the `Regex` attribute numbers in `Init`; it holds
	 * only the entries that `initProductionAttributeDefinitions` assigns, and every other slot
	 * stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.scopegraphs.NRegex.num_syn_attrs];
	/**
	 * One row per child; the row for `sub` is allocated in the static block and sized to the
	 * nonterminal's inherited attribute count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.scopegraphs.NRegex.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, };
	public static final int[] localInhContextTypeVars = new int[PregexStar.num_local_attrs];

	static {
		// `sub` gets an empty row of inherited equations, so `getChildInheritedAttributes(i_sub)`
		// returns an array rather than null.
		PregexStar.childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.scopegraphs.NRegex.num_inh_attrs];

		// `prodleton` and `factory` are static final, so they are assigned here once when the
		// class loads.
		prodleton = new PregexStar.Prodleton();
		factory = new PregexStar.Factory();

	}

	/**
	 * `origin` is accepted but not stored; only the uniqueness flag goes to the superclass and the
	 * child value is kept as is.
	 */
	public PregexStar(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_sub) {
		super(isUniqueInvocation);
		this.child_sub = child_sub;
	}

	public PregexStar(final NOriginInfo origin, final Object child_sub) { this(origin, false, child_sub); }
	public PregexStar(final boolean isUniqueInvocation, final Object child_sub) { this(null, isUniqueInvocation, child_sub); }
	public PregexStar(final Object child_sub) { this(null, child_sub); }

	private Object child_sub;
	/**
	 * Forces the child (for example a `Thunk`) and writes the result back into `child_sub`, so
	 * later calls and `getChildLazy` return the evaluated node without re-running the thunk.
	 */
	public final silver.compiler.extension.scopegraphs.NRegex getChild_sub() {
		final silver.compiler.extension.scopegraphs.NRegex undecorated = (silver.compiler.extension.scopegraphs.NRegex)common.Util.demand(child_sub);
		child_sub = undecorated;
		return undecorated;
	}

	@Override
	public final PregexStar updateAnnos(final Object[] annotationValues) {
		assert(!isUnique);
		if (annotationValues == null) { return this; }
		assert(annotationValues.length == 0);
		return new PregexStar(child_sub);
	}

	@Override
	public String getNameOfChild(final int childIndex) {
		switch(childIndex) {
		case i_sub: return "sub";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int childIndex) {
		switch(childIndex) {
		case i_sub: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int childIndex) {
		switch(childIndex) {
		case i_sub: return getChild_sub();
		default:   return null;
		}
	}
	@Override
	public Object getChildLazy(final int childIndex) {
		switch(childIndex) {
		case i_sub: return child_sub;
		default:   return null;
		}
	}

	/**
	 * No child has a decoration site, so every index, including `i_sub`, yields null.
	 */
	public common.Lazy getChildDecSite(final int childIndex) {
		switch (childIndex) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }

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
	 * Rebuilds an undecorated star from the undecorated form of the decorated child in `context`,
	 * taken lazily so the child is not forced here.
	 */
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return new PregexStar(
			context.childUndecoratedLazy(i_sub)
		);
	}

	@Override
	public boolean hasForward() { return false; }
	/**
	 * Reached only if a caller ignores `hasForward()` returning false.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int childIndex) {
		return localIsForward[childIndex];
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
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() { return "silver:compiler:extension:scopegraphs:regexStar"; }

	@Override
	public final TypeRep getType() {
		VarTypeRep freshTypeVar = new VarTypeRep();
		try {
			if (!TypeRep.unify(new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar), Reflection.getType(getChild_sub()))) { throw new SilverInternalError("Unification failed."); }
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'sub' of production 'silver:compiler:extension:scopegraphs:regexStar'", e);
		}
		return new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar);
	}

	/**
	 * Fills five slots of `synthesizedAttributes`, each a `Lazy` evaluated against the decorated
	 * star in `context`; each `getSourceLocation` reports the grammar file span the equation came
	 * from.
	 */
	static void initProductionAttributeDefinitions() {
		// hasEps
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_hasEps__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Yields the epsilon singleton whatever `sub` is.
				return PregexEpsilon.singleton;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), Integer.valueOf(159), Integer.valueOf(2), Integer.valueOf(159), Integer.valueOf(30), Integer.valueOf(4638), Integer.valueOf(4666));
			}
		};

		// deriv: the derivative of sub, followed by the star again
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_deriv__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The attribute value is a one-argument function from `Label` to `Regex`. Given
				// label `l` it builds `Cat(deriv(sub)(l), Star(sub))`, so one step of `sub` is
				// consumed and the star may then repeat. The label is passed on in a thunk, so it
				// is read only if `sub`'s derivative demands it.
				return new NodeFactory<NRegex>() {
					@Override
					public final NRegex invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// The left operand stays a thunk, so the child's `deriv` is not computed
						// until this concatenation's first part is needed.
						return new PregexCat(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return ((NodeFactory)context.childDecorated(i_sub).synthesized(Init.silver_compiler_extension_scopegraphs_deriv__ON__silver_compiler_extension_scopegraphs_Regex)).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return Util.demandIndex(args, 0);
									}
								})}, null);
							}
						}), new PregexStar(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_sub))));
					}

					@Override
					public final TypeRep getType() {
						new VarTypeRep();
						// The bare `new VarTypeRep()` above has no effect on the result; the type
						// returned here uses a fixed base type name for both the label and the
						// regex parameter.
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Label"), new BaseTypeRep("b40869"))), new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), new BaseTypeRep("b40869")));
					}

					@Override
					public final String toString() {
						return "lambda at silver:compiler:extension:scopegraphs:Scope.sv:160:14";
					}
				};
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), Integer.valueOf(160), Integer.valueOf(2), Integer.valueOf(160), Integer.valueOf(60), Integer.valueOf(4669), Integer.valueOf(4727));
			}
		};

		// simplify: empty becomes epsilon, epsilon stays as it is, anything else is starred again
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_simplify__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
					@Override
					public final NRegex eval() {
						// Caches the child's simplified form, so it is computed once even though
						// both the match and the fallback read it.
						final Thunk<NRegex> simpR = new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
							@Override
							public final NRegex eval() {
								return (NRegex)context.childDecorated(i_sub).synthesized(Init.silver_compiler_extension_scopegraphs_simplify__ON__silver_compiler_extension_scopegraphs_Regex);
							}
						});
						final Thunk<NRegex> matchExpr = new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
							@Override
							public final NRegex eval() {
								return (NRegex)simpR.eval();
							}
						});
						final Thunk<NRegex> matchFail = new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
							@Override
							public final NRegex eval() {
								new Thunk<NRegex>(new Thunk.Evaluable<NRegex>() {
									@Override
									public final NRegex eval() {
										return (NRegex)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:scopegraphs:Scope.sv:163:6\n")));
									}
								});
								// A simplified child that is neither `Empty` nor `Epsilon` is
								// starred again, and the star wraps the already-simplified child.
								return new PregexStar(false, simpR);
							}
						});
						return new PatternLazy<DecoratedNode, NRegex>() {
							@Override
							public final NRegex eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								// Tries `Empty`, then `Epsilon`, on the scrutinee and on each node
								// it forwards to, stopping at the first node without a forward.
								// For example, a simplified child of `Empty` gives epsilon, while
								// a label child reaches the fallback and gives `Star(label)`.
								while (true) {
									final DecoratedNode scrutinee = scrutineeIter;
									final Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PregexEmpty) {
										return PregexEpsilon.singleton;
									}
									if (scrutineeNode instanceof PregexEpsilon) {
										return PregexEpsilon.singleton;
									}
									if (!scrutineeIter.getNode().hasForward()) {
										return (NRegex)matchFail.eval();
									}
									scrutineeIter = scrutineeIter.forward();
								}
							}
						}.eval(context, ((Decorable)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
					}
				}).eval();
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), Integer.valueOf(161), Integer.valueOf(2), Integer.valueOf(168), Integer.valueOf(8), Integer.valueOf(4730), Integer.valueOf(4934));
			}
		};

		// nullable
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_nullable__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A star matches the empty sequence by taking zero repetitions, so it is nullable
				// whatever `sub` is.
				return true;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), Integer.valueOf(169), Integer.valueOf(2), Integer.valueOf(169), Integer.valueOf(22), Integer.valueOf(4937), Integer.valueOf(4957));
			}
		};

		// first
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_first__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Any non-empty match of the star starts with one repetition of `sub`, so the
				// star's first set is the child's first set.
				return context.childDecorated(i_sub).synthesized(Init.silver_compiler_extension_scopegraphs_first__ON__silver_compiler_extension_scopegraphs_Regex);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), Integer.valueOf(170), Integer.valueOf(2), Integer.valueOf(170), Integer.valueOf(24), Integer.valueOf(4960), Integer.valueOf(4982));
			}
		};
	}

	public static final RTTIManager.Prodleton<PregexStar> prodleton;
	public static final NodeFactory<NRegex> factory;

	public static final class Prodleton extends RTTIManager.Prodleton<PregexStar> {
		public Prodleton() {}

		@Override
		public PregexStar reify(final NAST origAST, final ConsCell rules, final TypeRep reifyType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			assert(annoNames.length == annoASTs.length);
			VarTypeRep freshTypeVar = new VarTypeRep();
			final TypeRep prodType = new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar);
			if (!TypeRep.unify(reifyType, prodType)) {
				throw new SilverError("reify is constructing " + reifyType.toString() + ", but found " + prodType.toString() + " production silver:compiler:extension:scopegraphs:regexStar AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:regexStar expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] requiredAnnos = new String[] {  };
			if (!java.util.Arrays.equals(annoNames, requiredAnnos)) {
				throw new SilverError("Production silver:compiler:extension:scopegraphs:regexStar expected " + common.Util.namesToString(requiredAnnos, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
			}
			Object child_sub = null;
			try {
				// The child is reified at `Regex<a>` with the same fresh variable, which ties the
				// child's type argument to the one already unified with `reifyType`.
				child_sub = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar), childASTs[i_sub]);
			} catch (SilverException e) {
				// A failure inside the child is rethrown with the production name, the child name,
				// the child count and the child index.
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:regexStar", "sub", 1, i_sub, e);
			}

			return new PregexStar(child_sub);
		}

		@Override
		public PregexStar constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object child_sub = children[counter++];
			counter = 0;
			return new PregexStar(
				child_sub
			);
		}

		public String getName() { return "silver:compiler:extension:scopegraphs:regexStar"; }

		public RTTIManager.Nonterminalton<NRegex> getNonterminalton() {
			return NRegex.nonterminalton;
		}

		/**
		 * Same shape that `Factory.getType` builds: a `Regex` with type argument `i` to a `Regex`
		 * with the same `i`.
		 */
		public String getTypeUnparse() { return "(silver:compiler:extension:scopegraphs:Regex<i> ::= silver:compiler:extension:scopegraphs:Regex<i>)"; }

		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		/**
		 * `occurs_inh` is not declared in this class, so the name resolves to a field inherited
		 * from a supertype.
		 */
		public String[] getOccursInh() { return PregexStar.occurs_inh; }
		public String[] getChildNames() { return PregexStar.childNames; }
		public String[] getChildTypes() { return PregexStar.childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return PregexStar.childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PregexStar> getProdleton() {
		return prodleton;
	}

	public final static class Factory extends NodeFactory<NRegex> {
		@Override
		public final NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PregexStar(false,
				children[i_sub]
			);
		}
		@Override
		public final AppTypeRep getType() {
			// One fresh variable appears on both sides, so applying the factory to a `Regex<T>` is
			// typed to return a `Regex<T>`.
			VarTypeRep freshTypeVar = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar)), new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:scopegraphs:regexStar"; }
	}

}
