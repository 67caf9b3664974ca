/*
 * Represents the convenience-aspect equation kind written as a using token followed by a
 * base-contains token, and holds both tokens as lazily forced children. Its makeAspectEquation
 * attribute returns a partially applied attribute-contains-base constructor with a dot, a := and a
 * semicolon token already in place, each located at the node's parsed origin or at a bogus
 * location when none is found. The pp and unparse attributes both yield the fixed text "using :=".
 * The attribute equations live in static tables shared by every instance and are filled by
 * initProductionAttributeDefinitions, so that method must run before any instance is decorated.
 * The nested Prodleton rebuilds instances from ASTs after checking type, arity and annotations,
 * while Factory builds them from an origin context and positional children.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.extension.constructparser.TUsing_t;
import silver.compiler.modification.collection.PattrContainsBase;
import silver.compiler.modification.collection.TBaseContains_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Ptext;

/**
 * Has no forward and no annotations, so all of its behaviour comes from the three synthesized
 * equations registered in the static tables below.
 */
public final class Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0 extends NConvenienceAspectEquationKind {

	/**
	 * The child named _G_1 sits at index 0 and _G_0 at index 1, matching childNames and the switch
	 * cases below.
	 */
	public static final int i__G_1 = 0, i__G_0 = 1;
	public static final String[] childNames = { "_G_1", "_G_0" };
	/**
	 * Both entries are null, so no child type name is kept here; the child types appear only in
	 * reify and getTypeUnparse.
	 */
	public static final String[] childTypes = { null, null };
	/**
	 * The local-attribute count comes from Init and sizes every per-local table below; all these
	 * static arrays are shared by every instance of the production.
	 */
	public static final int num_local_attrs = silver.compiler.extension.convenienceaspects.Init.count_local__ON__silver_compiler_extension_convenienceaspects_p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute ids from Init; slots stay null until
	 * initProductionAttributeDefinitions assigns the three equations.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one row per child, but no row is assigned in this class.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unforced thunk or the forced token; the getters replace the thunk with its
	 * value on first access.
	 */
	private Object /* TUsing_t */ childUsing;
	private Object /* TBaseContains_t */ childContains;

	/**
	 * Main constructor; the other three default origin to null and isUnique to false.
	 */
	public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0(final NOriginInfo origin, final boolean isUnique, final Object childUsing, final Object childContains) {
		super(origin, isUnique);
		this.childUsing = childUsing;
		this.childContains = childContains;
	}
	public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0(final NOriginInfo origin, final Object childUsing, final Object childContains) {
		this(origin, false, childUsing, childContains);
	}
	public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0(final boolean isUnique, final Object childUsing, final Object childContains) {
		this(null, isUnique, childUsing, childContains);
	}
	public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0(final Object childUsing, final Object childContains) {
		this(null, childUsing, childContains);
	}

	/**
	 * Forces the stored child with Util.demand, casts it to the token type and caches the result
	 * in the field so later calls skip the force; a value of the wrong type fails here with a
	 * ClassCastException.
	 */
	public final TUsing_t getChild__G_1() { 
		final TUsing_t result = (TUsing_t) Util.demand(childUsing); 
		childUsing = result;
		return result;
	}
	public final TBaseContains_t getChild__G_0() { 
		final TBaseContains_t result = (TBaseContains_t) Util.demand(childContains); 
		childContains = result;
		return result;
	}

	/**
	 * Only valid on shared nodes, as the assertion checks. A null array means no annotation change
	 * and returns this node; otherwise the array must be empty, since the production has no
	 * annotations, and a non-unique copy with the same origin and children is returned.
	 */
	public final Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0 updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) { return this; }
		assert(annos.length == 0);
		return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0(origin, childUsing, childContains);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "_G_1";
			case 1: return "_G_0";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Both tokens are undecorable, so every index, in range or not, answers false.
		switch(index) {
			case 0: return false;
			case 1: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i__G_1: return getChild__G_1();
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, returns the field as stored, which may still be an unforced thunk.
		switch(index) {
			case i__G_1: return childUsing;
			case i__G_0: return childContains;
			default: return null;
		}
	}
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 2; }
	/**
	 * These getters index the static tables directly, so an out-of-range key throws
	 * ArrayIndexOutOfBoundsException instead of returning null.
	 */
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	public Node evalUndecorate(final DecoratedNode context) {
		// With no forward, undecorating yields this same node.
		return this; /* We do not have a forward. */
	}

	public boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward, which returns false.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0"; }

	/**
	 * The copy's origin info records this node as its origin, and also the redex when one is
	 * given, with the notes attached. The child fields are passed by reference, so the copy shares
	 * them in their current forced or unforced state.
	 */
	public NConvenienceAspectEquationKind duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo o;
		if (redex != null) {
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0(o, isUnique, childUsing, childContains);
	}
	@Override
	public NConvenienceAspectEquationKind updateOriginInfo(final NOriginInfo oi) {
		// Keeps the same production, children and isUnique flag, replacing only the origin info.
		return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0(oi, isUnique, childUsing, childContains);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind");
	}

	/**
	 * Registers the three synthesized equations: makeAspectEquation, pp and unparse. Each Lazy
	 * receives the decorated node as its context and is evaluated on demand.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_convenienceaspects_makeAspectEquation__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] = new Lazy() {
			public final Object eval(final DecoratedNode context) {

				final common.OriginContext originCtx = context.originCtx;
				// invokePartial fills argument positions 1, 3 and 5 of the attribute-contains-base
				// production with the dot, := and semicolon tokens, and returns a function that
				// still awaits the other positions. Each token is wrapped in a Thunk, so it is
				// built only when the resulting node demands it.
				return PattrContainsBase.factory.invokePartial(new int[]{1,3,5}, new Object[]{
					new common.Thunk(new Thunk.Evaluable() {
						public final Object eval() {
							// The location comes from PfromMaybe, given a bogus-location default
							// and the node's parsed origin location, the latter computed from a
							// fresh ambient construction origin; the two tokens below repeat this
							// pattern.
							return new TDot_t(new StringCatter("."), (silver.core.NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
								}
							}
							), new common.Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
								}
							}
							))));
						}
					})
					,
					new common.Thunk(new Thunk.Evaluable() {
						public final Object eval() {
							// Uses the same location lookup as the dot token, with the text :=
							// instead.
							return new TBaseContains_t(new StringCatter(":="), (silver.core.NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
								}
							}
							), new common.Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
								}
							}
							))));
						}
					})
					,
					new common.Thunk(new Thunk.Evaluable() {
						public final Object eval() {
							// Uses the same location lookup again for the closing semicolon.
							return new TSemi_t(new StringCatter(";"), (silver.core.NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
								}
							}
							), new common.Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
								}
							}
							))));
						}
					})
					}
					);
			}
			// Reports where this equation is defined in the grammar source file.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), Integer.valueOf(24), Integer.valueOf(2), Integer.valueOf(24), Integer.valueOf(64), Integer.valueOf(690), Integer.valueOf(752));
			}
		};
		synthesizedAttributes[silver.compiler.extension.convenienceaspects.Init.silver_langutil_pp__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] = new Lazy() {
			public final Object eval(final DecoratedNode context) {

				final common.OriginContext originCtx = context.originCtx;
				// The pp document is fixed text that does not read the children.
				return new Ptext(false, new StringCatter("using :="));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), Integer.valueOf(25), Integer.valueOf(2), Integer.valueOf(25), Integer.valueOf(24), Integer.valueOf(755), Integer.valueOf(777));
			}
		};
		synthesizedAttributes[silver.compiler.extension.convenienceaspects.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] = new Lazy() {
			public final Object eval(final DecoratedNode context) {

				final common.OriginContext originCtx = context.originCtx;
				// Returns the same fixed string as pp rather than reading the tokens.
				return new StringCatter("using :=");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), Integer.valueOf(26), Integer.valueOf(2), Integer.valueOf(26), Integer.valueOf(27), Integer.valueOf(780), Integer.valueOf(805));
			}
		};
	}

	public final static RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0> {
		/**
		 * Rebuilds a node from an AST. The checks run in order: the requested result type must
		 * unify with ConvenienceAspectEquationKind, exactly two children must be given, and no
		 * annotations may be present. Any failed check throws SilverError before the children are
		 * reified.
		 */
		public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0 AST.");
			}

			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0 expected 2 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = { };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object childUsing;
			Object childContains;
			// Each child is reified against its own token type. A failure is rethrown wrapped with
			// the child's name, the child count and its index, so the trace shows which child
			// broke, for example index 1 for _G_0.
			try {
				childUsing = null;
				childUsing = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:constructparser:Using_t"), childASTs[0]);
				childContains = null;
			} catch (final common.exceptions.SilverException childEx) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0", "_G_1", 2, 0, childEx);
			}
			try {
				childContains = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:collection:BaseContains_t"), childASTs[1]);
			} catch (final common.exceptions.SilverException childEx) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0", "_G_0", 2, 1, childEx);
			}
			// The origin records the source AST and the rule list, marked as set by reification.
			return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childUsing, childContains);
		}
	
		/**
		 * Takes the two children positionally, the Using token first, and ignores annos; the array
		 * must hold at least two entries or the indexing throws.
		 */
		public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object childUsing = children[counter];
			counter++;
			final Object childContains = children[counter];
			counter++;

			counter = 0;
			return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0(childUsing, childContains);
		}
		public String getName() {
			return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0";
		}
		public RTTIManager.Nonterminalton<NConvenienceAspectEquationKind> getNonterminalton() {
			return NConvenienceAspectEquationKind.nonterminalton;
		}
		public String getTypeUnparse() {
			// Type signature: Using_t and BaseContains_t in, ConvenienceAspectEquationKind out.
			return "(silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind ::= silver:compiler:extension:constructparser:Using_t silver:compiler:modification:collection:BaseContains_t)";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() { 
			return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0.occurs_inh; 
		}
		public String[] getChildNames() {
			return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0.childNames;
		}
		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0> getProdleton() { return prodleton; }

	public static final common.NodeFactory<NConvenienceAspectEquationKind> factory = new Factory();

	/**
	 * Constructor function for calls to the production. It creates a non-unique node whose origin
	 * is a new construction origin taken from the calling context.
	 */
	public static final class Factory extends common.NodeFactory<NConvenienceAspectEquationKind> {
		public final NConvenienceAspectEquationKind invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.compiler.extension.convenienceaspects.Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// The type is a two-parameter function with no named annotations, applied in curried
			// form first to Using_t, then to BaseContains_t, then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("silver:compiler:extension:constructparser:Using_t")), new BaseTypeRep("silver:compiler:modification:collection:BaseContains_t")), new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind"));
		}
		public final String toString() {
			return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_22_0";
		}
	}
}
