package silver.compiler.modification.copper;

import common.BaseTypeRep;
import common.NodeFactory;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production with no children and no annotations; it ends a ParserComponentModifiers list, so it
 * carries no data and every instance behaves the same apart from its origin info.
 */
public final class PnilParserComponentModifier extends NParserComponentModifiers {

	public static final String[] childNames = new String[]{};
	public static final String[] childTypes = new String[]{
	};
	/**
	 * Sized from Init, so every per-local array below has exactly this many slots; any local key
	 * must stay below this count or the lookups throw.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_nilParserComponentModifier;
	public static final String[] occurs_local = new String[num_local_attrs];
	// Normal attributes, with possible equation on the production:
	public static final common.Lazy[] synthesizedAttributes =  new common.Lazy[num_syn_attrs];
	// Inherited attributes on children *only*:
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	// Local attribute naming
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	// Forward node inherited attributes.
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	// Whether each local is the forward
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Empty for the same reason: no children means no child context type variables.
	 */
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Default constructors
	public PnilParserComponentModifier(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	public PnilParserComponentModifier(final NOriginInfo origin) { this(origin, false); }
	public PnilParserComponentModifier(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PnilParserComponentModifier() { this(null); }

	/**
	 * Only a non-unique node may be rebuilt; a null array means nothing changes and the same
	 * instance comes back. With no annotations the array must be empty, and the copy keeps origin
	 * but drops the unique flag.
	 */
	public final PnilParserComponentModifier updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) return this;
		assert(annos.length == 0);
		return new PnilParserComponentModifier(this.origin);
	}
	// Return the name of the child at the given index.
	@Override
	public String getNameOfChild(final int index) {
		// With no children every index falls to the default, so all child accessors answer null or
		// false rather than throwing.
		switch(index) {
			default:
				return null;
		}
	}
	// Return whether the child at the given index may be decorated.
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			default:
				return false;
		}
	}
	// Get the child at the given index.
	@Override
	public Object getChild(final int index) {
		switch(index) {
			default:
				return null;
		}
	}
	// Get the raw, undecorated child at the given index.
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			default:
				return null;
		}
	}
	// Get the site of the decoration of the child at the given index.
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}
	// Get the number of children in this node
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}
	// Get a synthesized attribute. Arguments: index of attribute
	// Look up synthesized attributes on the production (possibly with equation)
	public common.Lazy getSynthesized(final int index) {
		// Gives null for an attribute without an equation here; callers must treat null as "no
		// equation on this production".
		return synthesizedAttributes[index];
	}
	// Get all local inherited attributes. Arguments: index of local attr
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	// Get an array of inherited attributes for a child. Arguments:
	// child index.
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	// Undecorate this node.
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Undecorating returns the node itself, since there are no children whose decoration would
		// need stripping.
		return this;
	}
	// Check whether this node has a forward. Always constant per-class.
	@Override
	public boolean hasForward() {
		return false;
	}
	// This production never forwards.
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Only reached if a caller ignores hasForward returning false; the error flags
		// inconsistent runtime bookkeeping, not bad user input.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:nilParserComponentModifier erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	// Is this local the forward?
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	// Is this local decorable? Arguments: key
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	// get a local. Arguments:
	// integer identifier for this local
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	// get the decoration site of a local. Arguments:
	// integer identifier for this local
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	// Get the name of this type. Always constant per-class.
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:nilParserComponentModifier";
	}
	// Duplicate this node.
	@Override
	public NParserComponentModifiers duplicate(final common.Node redex, final common.ConsCell notes) {
		// A redex, when given, is recorded alongside this node as the source of the copy;
		// otherwise only this node is.
		final NOriginInfo info = redex != null ?
			new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) :
			new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// The unique flag carries over to the copy, unlike updateAnnos, which resets it.
		return new PnilParserComponentModifier(info, this.isUnique);
	}
	// Implementation of the §.updateOriginInfo API.
	public NParserComponentModifiers updateOriginInfo(final NOriginInfo oi) {
		return new PnilParserComponentModifier(oi, this.isUnique);
	}
	// Get the type of this node. Always constant per-class, but not static.
	@Override
	public final common.TypeRep getType() {
		// A fresh object on each call; compare types by unification, not identity.
		return new common.BaseTypeRep("silver:compiler:modification:copper:ParserComponentModifiers");
	}
	static void initProductionAttributeDefinitions() {
		// Unparsing an empty modifier list yields the empty string, so a list unparses to just its
		// elements.
		PnilParserComponentModifier.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponentModifiers] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// originCtx is fetched but unused; every equation starts the same way.
				return new common.StringCatter("");
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/ParserDcl.sv"), java.lang.Integer.valueOf(93), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(93), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(4100), java.lang.Integer.valueOf(4117));
			}
		};
	}
	public static final common.RTTIManager.Prodleton<PnilParserComponentModifier> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PnilParserComponentModifier> {
		@Override
		public PnilParserComponentModifier reify(final silver.core.NAST origAST, final common.ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The two annotation arrays are parallel: one name per AST.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:ParserComponentModifiers");
			// The requested result type must unify with ParserComponentModifiers before any child
			// or annotation check, so a type mismatch is reported first.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:nilParserComponentModifier AST.");
			}
			if(childASTs.length != 0) { throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:nilParserComponentModifier expected 0 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[]{
			};
			// Element-wise equality: any annotation name at all, or a duplicate, is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:nilParserComponentModifier expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Reified nodes record the AST they came from and the rules, marked as set from
			// reification.
			return new PnilParserComponentModifier(new PoriginOriginInfo(origAST, Boolean.valueOf(true),rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		@Override
		public PnilParserComponentModifier constructDirect(final Object[] children, final Object[] annos) {
			// counter is never read; children and annos are ignored because there are none.
			int counter = 0;
			counter = 0;
			return new PnilParserComponentModifier();
		}
		public String getName() { return "silver:compiler:modification:copper:nilParserComponentModifier"; }
		public common.RTTIManager.Nonterminalton<NParserComponentModifiers> getNonterminalton() {
			return NParserComponentModifiers.nonterminalton;
		}
		public String getTypeUnparse() { return "(silver:compiler:modification:copper:ParserComponentModifiers ::= )"; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public common.RTTIManager.Prodleton<PnilParserComponentModifier> getProdleton(){ return prodleton; }
	// Node factory, for abstract reflection
	public static final NodeFactory<NParserComponentModifiers> factory = new Factory();
	public static final class Factory extends NodeFactory<NParserComponentModifiers> {
		@Override
		public final NParserComponentModifiers invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Built by reflection: origin comes from the calling context, and the node is never
			// unique.
			return new PnilParserComponentModifier(originCtx.makeNewConstructionOrigin(true), false);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Type is a zero-argument function returning ParserComponentModifiers.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{
			}), new common.BaseTypeRep("silver:compiler:modification:copper:ParserComponentModifiers"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:nilParserComponentModifier";
		}
	}
}
