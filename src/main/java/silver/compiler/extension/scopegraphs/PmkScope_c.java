/*
 * Defines a concrete-syntax production node for a statement of the form new-scope keyword, lower
 * identifier, double colon, upper identifier, datum and semicolon, stored as six children. The
 * node does no attribute work of its own. It forwards to a PmkScope built from the two identifier
 * lexemes and the datumExprOpt attribute of the datum child. Children are held lazily and forced
 * on first access, while all per-production attribute tables are static arrays shared by every
 * instance. The nested Prodleton and Factory build instances from an AST or from a positional
 * child array, using the same child order 0 to 5.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TSemi_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Only child 4 (d) is a nonterminal and the only decorable child; the other five are terminals,
 * read only for their lexemes or kept for the concrete form.
 */
public final class PmkScope_c extends NProductionStmt {
	/**
	 * Child indices used by every switch below; the constant names follow childNames rather than
	 * the field names, so i__G_5 addresses the newScope field, i__G_3 colonColon and i__G_0 semi.
	 */
	public static final int i__G_5 = 0;
	public static final int i_ident = 1;
	public static final int i__G_3 = 2;
	public static final int i_sg = 3;
	public static final int i_d = 4;
	public static final int i__G_0 = 5;
	public static final String[] childNames = new String[] { "_G_5", "ident", "_G_3", "sg", "d", "_G_0" };
	/**
	 * Only slot 4 carries a type name, which matches isChildDecorable returning true for index 4
	 * alone.
	 */
	public static final String[] childTypes = new String[] { null, null, null, null,
			"silver:compiler:extension:scopegraphs:SGDatum",
			null};
	/**
	 * The local-attribute count comes from Init and sizes all of the local arrays below, so adding
	 * a local there resizes these tables.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_mkScope_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child, but only slot 4 is allocated in the static block, so
	 * getChildInheritedAttributes returns null for keys 0 to 3 and 5.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs], localIsForward = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs], localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1 }, localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized to NSGDatum's inherited-attribute count so that inherited equations for the datum
		// child d can be stored by attribute index.
		childInheritedAttributes[4] = new Lazy[NSGDatum.num_inh_attrs];
	}
	/**
	 * Each field holds either an unforced thunk or, after its getter has run once, the demanded
	 * value itself.
	 */
	private Object newScope, ident, colonColon, sg, d, semi;

	/**
	 * Primary constructor; the other three constructors chain here with a null origin and/or
	 * isUnique set to false.
	 */
	public PmkScope_c (final NOriginInfo origin, final boolean isUnique, final Object newScope, final Object ident, final Object colonColon, final Object sg, final Object d, final Object semi) {
		super(origin, isUnique);
		this.newScope = newScope;
		this.ident = ident;
		this.colonColon = colonColon;
		this.sg = sg;
		this.d = d;
		this.semi = semi;
	}
	public PmkScope_c (final NOriginInfo origin, final Object newScope, final Object ident, final Object colonColon, final Object sg, final Object d, final Object semi) {
		this(origin, false, newScope, ident, colonColon, sg, d, semi);
	}
	public PmkScope_c (final boolean isUnique, final Object newScope, final Object ident, final Object colonColon, final Object sg, final Object d, final Object semi) {
		this(null, isUnique, newScope, ident, colonColon, sg, d, semi);
	}
	public PmkScope_c (final Object newScope, final Object ident, final Object colonColon, final Object sg, final Object d, final Object semi) {
		this(null, newScope, ident, colonColon, sg, d, semi);
	}
	/**
	 * Forces the stored child with Util.demand and writes the result back, so later calls and
	 * getChildLazy see the evaluated terminal rather than the thunk; the remaining getters follow
	 * the same pattern.
	 */
	public final TNewScope_t getChild__G_5 () {
		final TNewScope_t result = (TNewScope_t) Util.demand(newScope);
		newScope = result;
		return result;
	}
	public final TIdLower_t getChild_ident () {
		final TIdLower_t result = (TIdLower_t) Util.demand(ident);
		ident = result;
		return result;
	}
	public final TColonColon_t getChild__G_3 () {
		final TColonColon_t result = (TColonColon_t) Util.demand(colonColon);
		colonColon = result;
		return result;
	}
	public final TIdUpper_t getChild_sg () {
		final TIdUpper_t result = (TIdUpper_t) Util.demand(sg);
		sg = result;
		return result;
	}
	/**
	 * The cast requires the demanded value to be an NSGDatum, the sole decorable child.
	 */
	public final NSGDatum getChild_d () {
		final NSGDatum result = (NSGDatum) Util.demand(d);
		d = result;
		return result;
	}
	public final TSemi_t getChild__G_0 () {
		final TSemi_t result = (TSemi_t) Util.demand(semi);
		semi = result;
		return result;
	}
	/**
	 * The production declares no annotations. A null array returns this node unchanged, and an
	 * empty array yields a copy with the same child fields through the constructor that sets
	 * isUnique to false.
	 */
	@Override public final PmkScope_c updateAnnos (final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PmkScope_c(origin, newScope, ident, colonColon, sg, d, semi);
	}
	@Override public String getNameOfChild (final int index) {
		switch (index) {
		case 0:
			return "_G_5";
		case 1:
			return "ident";
		case 2:
			return "_G_3";
		case 3:
			return "sg";
		case 4:
			return "d";
		case 5:
			return "_G_0";
		default:
			return null;
		}
	}
	@Override public boolean isChildDecorable (final int index) {
		switch (index) {
		case 0:
			return false;
		case 1:
			return false;
		case 2:
			return false;
		case 3:
			return false;
		case 4:
			return true;
		case 5:
			return false;
		default:
			return false;
		}
	}
	/**
	 * Forces the child through its typed getter, unlike getChildLazy, which returns the stored
	 * field and may hand back an unevaluated thunk.
	 */
	@Override public Object getChild (final int index) {
		switch (index) {
		case 0:
			return getChild__G_5();
		case 1:
			return getChild_ident();
		case 2:
			return getChild__G_3();
		case 3:
			return getChild_sg();
		case 4:
			return getChild_d();
		case 5:
			return getChild__G_0();
		default:
			return null;
		}
	}
	@Override public Object getChildLazy (final int index) {
		switch (index) {
		case 0:
			return newScope;
		case 1:
			return ident;
		case 2:
			return colonColon;
		case 3:
			return sg;
		case 4:
			return d;
		case 5:
			return semi;
		default:
			return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override public Lazy getChildDecSite (final int index) {
		switch (index) {
		default:
			return null;
		}
	}
	@Override public final int getNumberOfChildren () {
		return 6;
	}
	/**
	 * Reads from static arrays, so every instance of this production shares the same attribute
	 * definitions.
	 */
	@Override public Lazy getSynthesized (final int index) {
		return synthesizedAttributes[index];
	}
	@Override public Lazy[] getLocalInheritedAttributes (final int key) {
		return localInheritedAttributes[key];
	}
	@Override public Lazy[] getChildInheritedAttributes (final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds the node with child 4 replaced by its undecorated form taken from the context; the
	 * terminal children are reused exactly as stored.
	 */
	@Override public Node evalUndecorate (final DecoratedNode context) {
		return new PmkScope_c(origin, newScope, ident, colonColon, sg, context.childUndecoratedLazy(4), semi);
	}
	@Override public boolean hasForward () {
		return true;
	}
	/**
	 * Builds the forward from the decorated context. For an ident lexeme "x" and an sg lexeme "S",
	 * it constructs PmkScope(origin, false, "x", just("S"), d.datumExprOpt). The new-scope,
	 * double-colon and semicolon terminals are dropped. childAsIs(1) and childAsIs(3) must be
	 * TIdLower_t and TIdUpper_t, or the casts throw ClassCastException. The datum attribute is
	 * passed lazily, so it is computed only when the forward demands it.
	 */
	@Override public Node evalForward (final DecoratedNode context) {
		return (Node) new PmkScope(
		new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
		false,
		((TIdLower_t) context.childAsIs(1)).lexeme,
		new Pjust(false,
		((TIdUpper_t) context.childAsIs(3)).lexeme),
		context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_extension_scopegraphs_datumExprOpt__ON__silver_compiler_extension_scopegraphs_SGDatum)
		).duplicateForForwarding(context.getNode(), "Concrete.sv:97:14");
	}
	@Override public Lazy[] getForwardInheritedAttributes () {
		return forwardInheritedAttributes;
	}
	@Override public boolean getLocalIsForward (final int key) {
		return localIsForward[key];
	}
	@Override public boolean isLocalDecorable (final int key) {
		return localDecorable[key];
	}
	@Override public Lazy getLocal (final int key) {
		return localAttributes[key];
	}
	@Override public Lazy getLocalDecSite (final int key) {
		return localDecSites[key];
	}
	@Override public final int getNumberOfLocalAttrs () {
		return num_local_attrs;
	}
	@Override public final String getNameOfLocalAttr (final int index) {
		return occurs_local[index];
	}
	@Override public String getName () {
		return "silver:compiler:extension:scopegraphs:mkScope_c";
	}
	/**
	 * With a redex, the origin records both this node and the redex; otherwise it records only
	 * this node. In both cases the notes are attached and isUnique is kept.
	 */
	@Override public NProductionStmt duplicate (final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT); else oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PmkScope_c(oi, isUnique, newScope, ident, colonColon, sg, d, semi);
	}
	/**
	 * Copies the node with the given origin while keeping isUnique and all six child fields.
	 */
	@Override public NProductionStmt updateOriginInfo (final NOriginInfo oi) {
		return new PmkScope_c(oi, isUnique, newScope, ident, colonColon, sg, d, semi);
	}
	@Override public final TypeRep getType () {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}
	/**
	 * Left empty, so no attribute equations are installed into the static tables for this
	 * production.
	 */
	static void initProductionAttributeDefinitions () {
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PmkScope_c> {
		/**
		 * Checks, in order, that resultType unifies with ProductionStmt, that there are exactly
		 * six child ASTs and that no annotations are given, and throws SilverError on the first
		 * failure. Each child is then reified against its expected type, with index 0 first.
		 */
		@Override public PmkScope_c reify (final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final String name = "silver:compiler:extension:scopegraphs:mkScope_c";
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + name + " AST.");
			if (childASTs.length != 6)
				throw new SilverError("Production " + name + " expected " + 6 + " child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production " + name + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object newScope = null, ident, colonColon, sg, d, semi;
			try {
				newScope = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:NewScope_t"), childASTs[0]);
			} catch (final SilverException e) {
				// Wraps any child reification failure with the production name, child name, child
				// count and child index, so the trace points at the failing position.
				throw new ChildReifyTraceException(name, "_G_5", 6, 0, e);
			}
			try {
				ident = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(name, "ident", 6, 1, e);
			}
			try {
				colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(name, "_G_3", 6, 2, e);
			}
			try {
				sg = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdUpper_t"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(name, "sg", 6, 3, e);
			}
			try {
				d = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:SGDatum"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(name, "d", 6, 4, e);
			}
			try {
				semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(name, "_G_0", 6, 5, e);
			}
			// The origin records that the node came from reifying origAST under the given rules.
			return new PmkScope_c(new PoriginOriginInfo(origAST, (Boolean) true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), newScope, ident, colonColon, sg, d, semi);
		}
		/**
		 * Takes children strictly by position 0 to 5, so an array shorter than six throws
		 * ArrayIndexOutOfBoundsException. Annotations are ignored, and the node is built with a
		 * null origin and isUnique false.
		 */
		@Override public PmkScope_c constructDirect (final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object newScope = children[counter];
			counter++;
			final Object ident = children[counter];
			counter++;
			final Object colonColon = children[counter];
			counter++;
			final Object sg = children[counter];
			counter++;
			final Object d = children[counter];
			counter++;
			final Object semi = children[counter];
			counter++;
			counter = 0;
			return new PmkScope_c(newScope, ident, colonColon, sg, d, semi);
		}
		@Override public String getName () {
			return "silver:compiler:extension:scopegraphs:mkScope_c";
		}
		@Override public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton () {
			return NProductionStmt.nonterminalton;
		}
		@Override public String getTypeUnparse () {
			// Lists the child types in the same index order as childNames and the constructor
			// parameters.
			return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:extension:scopegraphs:NewScope_t silver:compiler:definition:core:IdLower_t silver:compiler:definition:core:ColonColon_t silver:compiler:definition:core:IdUpper_t silver:compiler:extension:scopegraphs:SGDatum silver:compiler:definition:core:Semi_t)";
		}
		@Override public int getChildCount () {
			return 6;
		}
		@Override public int getAnnoCount () {
			return 0;
		}
		@Override public String[] getOccursInh () {
			return occurs_inh;
		}
		@Override public String[] getChildNames () {
			return childNames;
		}
		@Override public String[] getChildTypes () {
			return childTypes;
		}
		@Override public Lazy[][] getChildInheritedAttributes () {
			return childInheritedAttributes;
		}
	}
	/**
	 * Single shared instance returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PmkScope_c> prodleton = new Prodleton();
	@Override public RTTIManager.Prodleton<PmkScope_c> getProdleton () {
		return prodleton;
	}
	public static final class Factory extends NodeFactory<NProductionStmt> {
		@Override public final NProductionStmt invoke (final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are taken by position, annotations are ignored, the origin comes from the
			// caller's context, and the node is always created non-unique.
			return new PmkScope_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		@Override public final AppTypeRep getType () {
			// Curried type: a six-argument function type with no named parameters, applied to each
			// child type from index 0 outward and finally to the ProductionStmt result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]),
						new BaseTypeRep("silver:compiler:extension:scopegraphs:NewScope_t")),
						new BaseTypeRep("silver:compiler:definition:core:IdLower_t")),
						new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")),
						new BaseTypeRep("silver:compiler:definition:core:IdUpper_t")),
						new BaseTypeRep("silver:compiler:extension:scopegraphs:SGDatum")),
						new BaseTypeRep("silver:compiler:definition:core:Semi_t")),
						new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override public final String toString () {
			return "silver:compiler:extension:scopegraphs:mkScope_c";
		}
	}
	public static final NodeFactory<NProductionStmt> factory = new Factory();
}
