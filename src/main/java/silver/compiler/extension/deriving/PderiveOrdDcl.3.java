package silver.compiler.extension.deriving;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.env.PgetKnownProds;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pfilter;
import silver.core.PoriginOriginInfo;

public final class PderiveOrdDcl extends NAGDcl {

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public static final String[] childNames = {
		"nt",
	};

	public static final String[] childTypes = {
		null,
	};

	/**
	 * The local attribute arrays below all share this size, and the Init key constants index into
	 * them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_deriving_deriveOrdDcl;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * There is one row for the single child nt; its inherited attribute set is filled elsewhere,
	 * if at all.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean localIsForward[] = new boolean[num_local_attrs];
	public static final boolean localDecorable[] = new boolean[num_local_attrs];
	public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
	public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];

	@Override
	public String getName() {
		return "silver:compiler:extension:deriving:deriveOrdDcl";
	}

	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			// With a redex, the copy records both this node and the redex in its origin; without
			// one, only this node is recorded. Both mark the copy as newly set and keep the same
			// notes.
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}

		// A duplicate shares the original's nt child object and uniqueness flag; only the origin
		// info differs.
		return new PderiveOrdDcl(oi, isUnique, this.child_nt);
	}

	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; the child and uniqueness flag are carried over as is.
		return new PderiveOrdDcl(oi, isUnique, this.child_nt);
	}

	private Object child_nt;

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	static void initProductionAttributeDefinitions() {
		// Unparses as "derive silver:core:Ord on " followed by the child QName's unparse and a
		// closing semicolon.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("derive silver:core:Ord on "), new common.StringCatter((common.StringCatter)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.StringCatter(";")));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/deriving/Derive.sv"), 198, 16, 198, 59, 8179, 8222);
			}
		};

		// The moduleNames collection attribute may already be installed by another contribution,
		// so it is created only when the slot is still empty; setBase then sets this production's
		// base value to the empty list.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new silver.compiler.definition.env.CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/deriving/Derive.sv"), 199, 21, 199, 23, 8245, 8247);
			}
		});

		// The tvs local holds the fresh type variables used by ntty.
		localAttributes[Init.silver_compiler_extension_deriving_Derive_sv_201_8_tvs__ON__silver_compiler_extension_deriving_deriveOrdDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// One fresh type variable is made per argument kind of the named type. For
				// example, a type whose kind has two argument kinds gets a list of two fresh
				// variables, and a nullary type gets an empty list.
				return (new silver.core.Isilver_core_Functor_List().getMember_map()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {silver.compiler.definition.type.Init.global_freshTyVar, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return ((Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NKind)((Decorable)((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_env_TypeDclInfo))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_argKinds__ON__silver_compiler_definition_type_Kind);
					}
				})}, null);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/deriving/Derive.sv"), 201, 23, 201, 74, 8273, 8324);
			}
		};

		// The ntty local holds the named type applied to skolems made from tvs.
		localAttributes[Init.silver_compiler_extension_deriving_Derive_sv_202_21_ntty__ON__silver_compiler_extension_deriving_deriveOrdDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Applies the looked-up type's monotype to one skolem per entry of tvs, so the
				// result has exactly as many arguments as the type takes. It reads tvs through the
				// local, so both locals share the same fresh variables.
				return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.type.Init.global_appTypes.eval())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return ((silver.compiler.definition.type.NType)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)((Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NPolyType)((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType)));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return (new silver.core.Isilver_core_Functor_List().getMember_map()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {silver.compiler.definition.type.PskolemType.factory, context.localAsIsLazy(silver.compiler.extension.deriving.Init.silver_compiler_extension_deriving_Derive_sv_201_8_tvs__ON__silver_compiler_extension_deriving_deriveOrdDcl)}, null);
					}
				})}, null);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/deriving/Derive.sv"), 202, 34, 202, 99, 8360, 8425);
			}
		};

		// The includedProds local holds the non-forwarding known productions of the named type.
		localAttributes[Init.silver_compiler_extension_deriving_Derive_sv_204_8_includedProds__ON__silver_compiler_extension_deriving_deriveOrdDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return Pfilter.invoke(new common.OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {
					@Override
					public final Boolean invoke(final common.OriginContext originCtx, final Object lambda_96671_args[], final Object namedNotes[]) {
						// Keeps only productions whose declaration has no forward; forwarding
						// productions are dropped from the derived ordering by negating
						// hasForward.
						return !(Boolean)((Decorable)Util.demandIndex(lambda_96671_args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_hasForward__ON__silver_compiler_definition_env_ValueDclInfo);
					}

					@Override
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), new BaseTypeRep("Boolean"));
					}

					@Override
					public final String toString() {
						return "lambda at silver:compiler:extension:deriving:Derive.sv:206:6";
					}
				}, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The known productions are looked up by the full name the child QName
						// resolves to as a type, in the env this AGDcl inherits, so only
						// productions visible in that env are considered.
						return PgetKnownProds.invoke(new common.OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return ((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
							}
						}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
					}
				}));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/deriving/Derive.sv"), 205, 4, 207, 53, 8474, 8577);
			}
		};

	}

	public static final class Prodleton extends RTTIManager.Prodleton<PderiveOrdDcl> {
		public Prodleton() { }

		@Override
		public PderiveOrdDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST childASTs[], final String annoNames[], final NAST annoASTs[]) {
			assert (annoNames.length == annoASTs.length);

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// The requested result type must unify with AGDcl before any child is reified, so a
			// mismatched AST is rejected without building children.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:deriving:deriveOrdDcl AST.");
			}
			// Exactly one child, nt, is expected; other counts are rejected before indexing into
			// childASTs.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:deriving:deriveOrdDcl expected 1 child(ren), but got " + childASTs.length + ".");
			}

			final String expectedAnnoNames[] = {};
			// The production takes no annotations, so any non-empty annotation name list is
			// rejected; Arrays.equals also requires the same order, which is trivially met here.
			if (!Arrays.equals(annoNames, expectedAnnoNames)) {
				throw new SilverError("Production silver:compiler:extension:deriving:deriveOrdDcl expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			}

			Object c_nt = null;
			// A failure reifying the child is rethrown with the production name, child name "nt",
			// arity 1 and index 0, so the trace shows which child of which production broke.
			try {
				// The child is reified as a decorated QName, matching the Factory type, which
				// takes a decorated QName as its one argument.
				c_nt = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:deriving:deriveOrdDcl", "nt", 1, 0, s);
			}

			// A reified node records the source AST and rules as its origin, marked as coming from
			// reification.
			return new PderiveOrdDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_nt);
		}

		@Override
		public PderiveOrdDcl constructDirect(final Object[] children, final Object[] annotations) {
			// The counter only walks children; there are no annotations, so it is reset without
			// being used again.
			int counter = 0;
			final Object c_nt = children[counter];
			counter++;

			counter = 0;

			return new PderiveOrdDcl(c_nt);
		}

		public String getName() {
			return "silver:compiler:extension:deriving:deriveOrdDcl";
		}
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		public String getTypeUnparse() {
			// The leading @ marks nt as a decorated child, matching the decorated QName type used
			// in reify and the factory.
			return "top::AGDcl ::= @nt::QName ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public static final RTTIManager.Prodleton<PderiveOrdDcl> prodleton;

	@Override
	public RTTIManager.Prodleton<PderiveOrdDcl> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NAGDcl> {
		public Factory() { }
		@Override
		public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Construction through the factory records a new construction origin from the caller's
			// origin context.
			return new PderiveOrdDcl(originCtx.makeNewConstructionOrigin(true), children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// The function type takes one decorated QName and yields an AGDcl, with no named
			// parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:deriving:deriveOrdDcl";
		}
	}
}
