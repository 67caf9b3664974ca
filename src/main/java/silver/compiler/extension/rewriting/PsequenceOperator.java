/*
 * Defines an expression node with two operand expressions and a separator token between them. It
 * exposes the operands by index and gives them no meaning of its own: it forwards to an
 * application of the qualified name silver:rewrite:sequence with the two operands as arguments.
 * Operands are stored lazily and forced on first access, and the forward reuses the already
 * decorated operands instead of fresh copies. Its only local equation is unparse. Prodleton
 * rebuilds the node from a reflected AST, and Factory builds it from an argument array.
 */
package silver.compiler.extension.rewriting;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PsequenceOperator extends NExpr {
	/**
	 * Slot indices shared by every switch below, by the static attribute tables and by reify's
	 * error reports; the token is the middle slot, 1.
	 */
	public static final int i_s1 = 0;
	public static final int i__G_1 = 1;
	public static final int i_s2 = 2;
	public static final String[] childNames = { "s1", "_G_1", "s2" };
	/**
	 * Parallel to childNames and indexed by the slot constants; the token slot has a null type
	 * entry.
	 */
	public static final String[] childTypes = { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr" };
	/**
	 * Every per-local table below is sized by this count, so the tables and Init must agree on it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_sequenceOperator;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One row per child slot, but the static block fills rows only for s1 and s2; the token row
	 * stays null because the token is never decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	static {
		childInheritedAttributes[i_s1] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[i_s2] = new Lazy[NExpr.num_inh_attrs];
	}
	/**
	 * These local tables are static, so every instance of this production shares the same equation
	 * tables.
	 */
	public static final Lazy[] localAttributes = new Lazy[PsequenceOperator.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PsequenceOperator.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PsequenceOperator.num_local_attrs][];
	/**
	 * Shared by every instance; the forward's inherited-attribute equations are looked up here
	 * through getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child entry is -1.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either an unevaluated thunk or its forced value; the typed getters
	 * overwrite the field with the forced value.
	 */
	private Object child_s1;
	private Object child__G_1;
	private Object child_s2;

	/**
	 * Every other constructor delegates here, filling in a null origin, a false isUnique flag, or
	 * both.
	 */
	public PsequenceOperator(final NOriginInfo origin,
			final boolean isUnique, final Object c_s1, final Object c__G_1,
			final Object c_s2) {
		super(origin, isUnique);
		this.child_s1 = c_s1;
		this.child__G_1 = c__G_1;
		this.child_s2 = c_s2;
	}

	public PsequenceOperator(final NOriginInfo origin, final Object c_s1,
			final Object c__G_1, final Object c_s2) {
		this(origin, false, c_s1, c__G_1, c_s2);
	}

	public PsequenceOperator(final boolean isUnique, final Object c_s1,
			final Object c__G_1, final Object c_s2) {
		this(null, isUnique, c_s1, c__G_1, c_s2);
	}

	public PsequenceOperator(final Object c_s1, final Object c__G_1,
			final Object c_s2) {
		this(null, c_s1, c__G_1, c_s2);
	}

	public final NExpr getChild_s1() {
		// Util.demand forces the stored value if it is still a thunk, and the cast enforces that
		// s1 is an expression.
		final NExpr result = (NExpr) Util.demand(this.child_s1);
		// Storing the forced value back means later calls skip evaluation; getChildLazy then
		// returns this value instead of the thunk.
		this.child_s1 = result;
		return result;
	}

	public final TSequence_t getChild__G_1() {
		final TSequence_t result = (TSequence_t) Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}

	public final NExpr getChild_s2() {
		final NExpr result = (NExpr) Util.demand(this.child_s2);
		this.child_s2 = result;
		return result;
	}

	@Override
	public final PsequenceOperator updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be re-annotated.
		assert !this.isUnique;
		// A null array means no annotation change, so the same node is returned.
		if (annos == null) {
			return this;
		}

		// The production has no annotations, so any non-null array must be empty; the copy keeps
		// origin and raw children but always has isUnique false.
		assert annos.length == 0;
		return new PsequenceOperator(this.origin, this.child_s1, this.child__G_1, this.child_s2);

	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case i_s1:
			return "s1";
		case i__G_1:
			return "_G_1";
		case i_s2:
			return "s2";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// s1 and s2 are decorable, while the token slot and any unknown index return false.
		switch (index) {
		case i_s1:
			return true;
		case i__G_1:
			return false;
		case i_s2:
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_s1:
			return this.getChild_s1();
		case i__G_1:
			return this.getChild__G_1();
		case i_s2:
			return this.getChild_s2();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, this returns the raw field, which may still be an unforced thunk.
		switch (index) {
		case i_s1:
			return this.child_s1;
		case i__G_1:
			return this.child__G_1;
		case i_s2:
			return this.child_s2;
		default:
			return null;
		}
	}

	// Children are decorated where they appear inside the forward's application arguments
	@Override
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		case i_s1:
			// Follows the argument order built in evalForward: application child 2 is the argument
			// list, its child 0 holds the first argument, whose child 0 is the present argument,
			// whose child 0 is the wrapper around s1.
			return (context -> context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0));
		case i_s2:
			// Argument list child 2 is the second present argument, and its child 0 is the wrapper
			// around s2.
			return (context -> context.forward().childDecorated(2).childDecorated(2).childDecorated(0));
		// The token slot and unknown indices have no decoration site.
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Counts the token too, so this is 3 although only two children are decorable.
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return PsequenceOperator.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return PsequenceOperator.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return PsequenceOperator.childInheritedAttributes[index];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Operands are replaced by their undecorated lazy forms from the context, while the token
		// value is reused unchanged.
		return new PsequenceOperator(origin, context.childUndecoratedLazy(i_s1), child__G_1, context.childUndecoratedLazy(i_s2));
	}

	@Override
	public boolean hasForward() {
		// Always true, so evaluation of any attribute without a local equation falls through to
		// evalForward.
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Builds (silver:rewrite:sequence)(s1, s2): a base expression over the qualified name
		// silver, rewrite and sequence, parentheses, and a two-argument list. Each piece gets a
		// new construction origin from this node, and the whole tree is finally passed through
		// duplicateForForwarding.
		return new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
				new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
				new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
				new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
				new Thunk(new Thunk.Evaluable<Object>() {
					// Tokens are built in thunks, so their text and location are computed only
					// when demanded.
					public final Object eval() {
						// The location comes from the parsed origin of the ambient origin when one
						// exists, and otherwise from the fixed Ploc passed to PfromMaybe.
						return new TIdLower_t(new StringCatter("silver"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(33), Integer.valueOf(28), Integer.valueOf(33), Integer.valueOf(34), Integer.valueOf(1305), Integer.valueOf(1311)), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
									}
								}))));
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Separator between the silver and rewrite name parts; same location
						// fallback as the identifier tokens.
						return new TColon_t(new StringCatter(":"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(33), Integer.valueOf(34), Integer.valueOf(33), Integer.valueOf(35), Integer.valueOf(1311), Integer.valueOf(1312)), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
									}
								}))));
					}
				}),
				new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
				new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
				new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Second part of the qualified name, built the same way as the first.
						return new TIdLower_t(new StringCatter("rewrite"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(33), Integer.valueOf(35), Integer.valueOf(33), Integer.valueOf(42), Integer.valueOf(1312), Integer.valueOf(1319)), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
									}
								}))));
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TColon_t(new StringCatter(":"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(33), Integer.valueOf(42), Integer.valueOf(33), Integer.valueOf(43), Integer.valueOf(1319), Integer.valueOf(1320)), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
									}
								}))));
					}
				}),
				new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
				new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
				new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The last name part uses PqNameId instead of PqNameCons, which ends the
						// qualified name.
						return new TIdLower_t(new StringCatter("sequence"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(33), Integer.valueOf(43), Integer.valueOf(33), Integer.valueOf(51), Integer.valueOf(1320), Integer.valueOf(1328)), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
									}
								}))));
					}
				})))))),
				new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Opening parenthesis of the argument list; the closing one is built after
						// the second argument.
						return new TLParen_t(new StringCatter("("),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(33), Integer.valueOf(51), Integer.valueOf(33), Integer.valueOf(52), Integer.valueOf(1328), Integer.valueOf(1329)), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
									}
								}))));
					}
				}),
				new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
				new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
				new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
				new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Wraps the already decorated s1 from this node's context, so the forward
						// uses this decoration rather than re-decorating an undecorated copy;
						// getChildDecSite points back at this wrapper.
						return new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_s1));
					}
				}))),
				new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Comma between the two arguments, at index 1 of the argument list, which
						// is why s2 is reached through index 2.
						return new TComma_t(new StringCatter(","),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(33), Integer.valueOf(62), Integer.valueOf(33), Integer.valueOf(63), Integer.valueOf(1339), Integer.valueOf(1340)), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
									}
								}))));
					}
				}),
				new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
				new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Same wrapping as for s1, using the decorated s2.
						return new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_s2));
					}
				}))),
				new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Closing parenthesis, the last child of the application.
						return new TRParen_t(new StringCatter(")"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Rewriting.sv"), Integer.valueOf(33), Integer.valueOf(74), Integer.valueOf(33), Integer.valueOf(75), Integer.valueOf(1351), Integer.valueOf(1352)), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
									}
								}))));
					}
				})).duplicateForForwarding(context.getNode(), "Rewriting.sv:33:14");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		// Shared static table filled elsewhere; this production defines no forward equations here.
		return PsequenceOperator.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int index) {
		return PsequenceOperator.localIsForward[index];
	}

	@Override
	public boolean isLocalDecorable(final int index) {
		return PsequenceOperator.localDecorable[index];
	}

	@Override
	public Lazy getLocal(final int index) {
		return PsequenceOperator.localAttributes[index];
	}

	@Override
	public Lazy getLocalDecSite(final int i) {
		return PsequenceOperator.localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PsequenceOperator.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PsequenceOperator.occurs_local[index];
	}

	@Override
	public String getName() {
		// Same full name as Prodleton.getName and Factory.toString, and the name used in reify's
		// error messages.
		return "silver:compiler:extension:rewriting:sequenceOperator";
	}

	@Override
	public NExpr duplicate(final Node redex_, final common.ConsCell forwardSites) {
		// Origin info for the copy records this node as its origin plus the given forward sites.
		NOriginInfo o;
		// A non-null redex gets an origin that records both the origin and the redex; otherwise
		// only the origin is recorded.
		if (redex_ != null) {
			o = new PoriginAndRedexOriginInfo(this, redex_, forwardSites, true, forwardSites, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true, forwardSites, OriginsUtil.SET_AT_NEW_OIT);
		}

		// Operands are duplicated with a null redex, so the redex appears only on this top node;
		// the token is shared as-is without being forced.
		return new PsequenceOperator(o, this.isUnique, this.getChild_s1().duplicate(null, forwardSites), this.child__G_1,
				this.getChild_s2().duplicate(null, forwardSites));
	}

	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Keeps uniqueness and the raw children, forced or not, and swaps in only the origin info.
		return new PsequenceOperator(oi, this.isUnique, this.child_s1, this.child__G_1, this.child_s2);
	}

	@Override
	public final TypeRep getType() {
		// A new type object is built on every call.
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Installs this production's only synthesized equation into the shared static table; until it
	 * runs, that table slot is empty.
	 */
	static void initProductionAttributeDefinitions() {
		// Indexed by the unparse slot of Expr, so getSynthesized returns this equation for that
		// index.
		PsequenceOperator.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Parenthesizes the two operand unparses around " <* "; for operands unparsing to
				// a and b the result is (a <* b).
				return new StringCatter(new StringCatter("("),
						new StringCatter(
								(StringCatter) context.childDecorated(i_s1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
								new StringCatter(new StringCatter(" <* "),
										new StringCatter((StringCatter) context.childDecorated(i_s2)
												.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
												new StringCatter(")")))));
			}

			// Fixed source position reported for this equation, independent of the node being
			// evaluated.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter(
						"../grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(32),
						Integer.valueOf(2), Integer.valueOf(32), Integer.valueOf(52), Integer.valueOf(1226), Integer.valueOf(1276));
			}
		};

	}

	@Override
	public RTTIManager.Prodleton<PsequenceOperator> getProdleton() {
		// Returns the single shared Prodleton created in the static block below.
		return prodleton;
	}

	/**
	 * Reflection support: rebuilds this production from an AST and reports its signature, child
	 * names, child types and attribute tables.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PsequenceOperator> {
		@Override
		public PsequenceOperator reify(final NAST origAST, final common.ConsCell forwardSites, final TypeRep resultType_, final NAST[] _childTree_, final String[] _annotationNames_, final NAST[] _annotationTree_) {
			// Names and trees of annotations must come in pairs.
			assert _annotationNames_.length == _annotationTree_.length;
			final TypeRep resultType = resultType_;
			final TypeRep child_type = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// Fails when the requested result type cannot unify with Expr.
			if (!TypeRep.unify(resultType, child_type)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + child_type.toString()
						+ " production silver:compiler:extension:rewriting:sequenceOperator AST.");
			}
			// The child count must be exactly 3, the token included.
			if (_childTree_.length != 3) {
				throw new SilverError("Production silver:compiler:extension:rewriting:sequenceOperator expected 3 child(ren), but got "
						+ _childTree_.length + ".");
			}
			// Annotation Names check:
			final String[] expectedNames = new String[] {};
			// The production declares no annotations, so any annotation name makes reify fail.
			if (!Arrays.equals(_annotationNames_, expectedNames)) {
				throw new SilverError("Production silver:compiler:extension:rewriting:sequenceOperator expected "
						+ Util.namesToString(expectedNames, "no") + " annotation(s), but got "
						+ Util.namesToString(_annotationNames_, "none") + ".");
			}

			// All three checks above happen before any child is reified.
			Object c_s1 = null;
			Object c__G_1 = null;
			Object c_s2 = null;

			// Child #1, named s1, of type silver:compiler:definition:core:Expr:
			try {
				// Each child is reified against its declared type, s1 as an Expr.
				c_s1 = Reflection
						.reify(forwardSites, new BaseTypeRep("silver:compiler:definition:core:Expr"), _childTree_[0]);
			} catch (final SilverException e) {
				// Wraps the failure with the production name, child name, child count and slot, so
				// the error shows which child could not be rebuilt.
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:sequenceOperator", "s1", 3,
						PsequenceOperator.i_s1, e);
			}
			// Child #2, named _G_1, of type silver:compiler:extension:rewriting:Sequence_t:
			try {
				// The token slot is reified as Sequence_t.
				c__G_1 = Reflection.reify(
						forwardSites,
						new BaseTypeRep("silver:compiler:extension:rewriting:Sequence_t"),
						_childTree_[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:sequenceOperator", "_G_1", 3,
						PsequenceOperator.i__G_1, e);
			}
			// Child #3, named s2, of type silver:compiler:definition:core:Expr:
			try {
				c_s2 = Reflection
						.reify(forwardSites, new BaseTypeRep("silver:compiler:definition:core:Expr"), _childTree_[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:sequenceOperator", "s2", 3,
						PsequenceOperator.i_s2, e);
			}

			// Marks the origin as set from reification and keeps the source AST as the origin.
			return new PsequenceOperator(new PoriginOriginInfo(origAST, true, forwardSites, OriginsUtil.SET_FROM_REIFICATION_OIT),
					c_s1, c__G_1, c_s2);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:rewriting:sequenceOperator";
		}

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public PsequenceOperator constructDirect(Object[] direct_children, Object[] direct_anno_children) {
			// Children: 
			int temp_direct_childindex = 0;
			// Children are read in slot order s1, token, s2; an array shorter than 3 throws
			// ArrayIndexOutOfBoundsException.
			Object child_s1 = direct_children[temp_direct_childindex];
			temp_direct_childindex++;
			Object child__G_1 = direct_children[temp_direct_childindex];
			temp_direct_childindex++;
			Object child_s2 = direct_children[temp_direct_childindex];
			temp_direct_childindex++;
			// Annotations:
			int annoIndex = 0;
			// Annotations are ignored, and the node gets a null origin and isUnique false.
			return new PsequenceOperator(child_s1, child__G_1, child_s2);
		}

		@Override
		public String getTypeUnparse() {
			// Signature text: one Expr result from an Expr, a Sequence_t token and an Expr.
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:extension:rewriting:Sequence_t silver:compiler:definition:core:Expr)";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			// Returns the occurs_inh table reachable from this scope, not a table declared in this
			// file.
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			// Returns the same shared array that the node's instances use.
			return childInheritedAttributes;
		}
	};

	public static final common.RTTIManager.Prodleton<PsequenceOperator> prodleton;
	static {
		// Created once when the class loads; getProdleton hands out this instance.
		prodleton = new Prodleton();
	}

	public static final class Factory
			extends
			common.NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final silver.compiler.definition.core.NExpr invoke(
				final common.OriginContext originCtx, final Object[] children,
				final Object[] annotations) {
			// Slots are taken as s1, token, s2; annotations are ignored and the node is never
			// unique.
			return new PsequenceOperator(originCtx.makeNewConstructionOrigin(true),
					false, children[0], children[1], children[2]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Applies a three-parameter function type with no named parameters to Expr,
			// Sequence_t, Expr and Expr in turn, matching the signature in getTypeUnparse.
			return new common.AppTypeRep(
					new common.AppTypeRep(
							new common.AppTypeRep(
									new common.AppTypeRep(new common.FunctionTypeRep(
											3, new String[] {}), new common.BaseTypeRep(
											"silver:compiler:definition:core:Expr")),
									new common.BaseTypeRep("silver:compiler:extension:rewriting:Sequence_t")),
							new common.BaseTypeRep("silver:compiler:definition:core:Expr")),
					new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:rewriting:sequenceOperator";
		}
	};

	public static final common.NodeFactory<NExpr> factory;
	static {
		// Single shared factory, created when the class loads.
		factory = new Factory();
	}
}
