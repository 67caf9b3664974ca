/*
 * Represents one parsed biequality attribute declaration with eight children: keyword tokens, two
 * Names separated by a comma, a with keyword, a QName and a closing semicolon. The constructor
 * stores children possibly unevaluated; each child getter forces its child with Util.demand and
 * caches the result in the same field. Only the Name and QName children (indexes 2, 4 and 6) are
 * decorable, and only they get inherited-attribute arrays, duplicated copies and undecorated
 * forms. The production never forwards. Prodleton.reify rebuilds a node from an AST after checking
 * its type, child count and annotations, while Factory and constructDirect build nodes straight
 * from child arrays.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production biequalityAttributeDcl of AGDcl.
 */
public final class PbiequalityAttributeDcl extends silver.compiler.definition.core.NAGDcl {
	/**
	 * These indexes match the order of childNames, the constructor parameters and the cases in
	 * getNameOfChild, getChild and getChildLazy, so all of them must change together.
	 */
	public static final int i_kwd = 0;
	public static final int i_attr = 1;
	public static final int i_syn = 2;
	public static final int i_c = 3;
	public static final int i_inh = 4;
	public static final int i_w = 5;
	public static final int i_q = 6;
	public static final int i_s = 7;
	public static final String[] childNames = {"kwd", "attr", "syn", "c", "inh", "w", "q", "s"};
	/**
	 * Only the decorable Name and QName children have a type name here; the token children at the
	 * other indexes are null.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:QName", null};

	/**
	 * The local attribute count comes from Init and sizes every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by num_syn_attrs from the nonterminal, so synthesized attribute indexes are shared
	 * with every other AGDcl production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one slot per child, but only the decorable children 2, 4 and 6 get arrays.
	 * getChildInheritedAttributes therefore returns null for the token children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
	static {
		childInheritedAttributes[i_syn] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[i_inh] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[i_q] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for all eight children; none of them takes a context type variable.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Children are stored as given, possibly as thunks, and are forced only when a getter runs.
	 */
	public PbiequalityAttributeDcl(final NOriginInfo origin, final boolean isUnique, final Object c_kwd, final Object c_attr, final Object c_syn, final Object c_c, final Object c_inh, final Object c_w, final Object c_q, final Object c_s) {
		super(origin, isUnique);
		this.child_kwd = c_kwd;
		this.child_attr = c_attr;
		this.child_syn = c_syn;
		this.child_c = c_c;
		this.child_inh = c_inh;
		this.child_w = c_w;
		this.child_q = c_q;
		this.child_s = c_s;
	}

	/**
	 * The shorter overloads default isUnique to false and the origin to null.
	 */
	public PbiequalityAttributeDcl(final NOriginInfo origin, final Object c_kwd, final Object c_attr, final Object c_syn, final Object c_c, final Object c_inh, final Object c_w, final Object c_q, final Object c_s) {
		this(origin, false, c_kwd, c_attr, c_syn, c_c, c_inh, c_w, c_q, c_s);
	}

	public PbiequalityAttributeDcl(final boolean isUnique, final Object c_kwd, final Object c_attr, final Object c_syn, final Object c_c, final Object c_inh, final Object c_w, final Object c_q, final Object c_s) {
		this(null, isUnique, c_kwd, c_attr, c_syn, c_c, c_inh, c_w, c_q, c_s);
	}

	public PbiequalityAttributeDcl(final Object c_kwd, final Object c_attr, final Object c_syn, final Object c_c, final Object c_inh, final Object c_w, final Object c_q, final Object c_s) {
		this(null, false, c_kwd, c_attr, c_syn, c_c, c_inh, c_w, c_q, c_s);
	}

	private Object child_kwd;
	/**
	 * Util.demand forces the stored value, and writing the result back means later calls skip
	 * forcing. If the forced value is not this token type, the cast throws ClassCastException.
	 */
	public final silver.compiler.extension.autoattr.TBiequality_kwd getChild_kwd() {
		final silver.compiler.extension.autoattr.TBiequality_kwd result = (silver.compiler.extension.autoattr.TBiequality_kwd) Util.demand(child_kwd);
		child_kwd = result;
		return result;
	}

	private Object child_attr;
	public final silver.compiler.definition.core.TAttribute_kwd getChild_attr() {
		final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) Util.demand(child_attr);
		child_attr = result;
		return result;
	}

	private Object child_syn;
	public final silver.compiler.definition.core.NName getChild_syn() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) Util.demand(child_syn);
		child_syn = result;
		return result;
	}

	private Object child_c;
	public final silver.compiler.definition.core.TComma_t getChild_c() {
		final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) Util.demand(child_c);
		child_c = result;
		return result;
	}

	private Object child_inh;
	public final silver.compiler.definition.core.NName getChild_inh() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) Util.demand(child_inh);
		child_inh = result;
		return result;
	}

	private Object child_w;
	public final silver.compiler.definition.core.TWith_kwd getChild_w() {
		final silver.compiler.definition.core.TWith_kwd result = (silver.compiler.definition.core.TWith_kwd) Util.demand(child_w);
		child_w = result;
		return result;
	}

	private Object child_q;
	public final silver.compiler.definition.core.NQName getChild_q() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) Util.demand(child_q);
		child_q = result;
		return result;
	}

	private Object child_s;
	public final silver.compiler.definition.core.TSemi_t getChild_s() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) Util.demand(child_s);
		child_s = result;
		return result;
	}

	/**
	 * Returns null for any index outside 0..7.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "kwd";
			case 1: return "attr";
			case 2: return "syn";
			case 3: return "c";
			case 4: return "inh";
			case 5: return "w";
			case 6: return "q";
			case 7: return "s";
			default: return null;
		}
	}

	/**
	 * True only for 2, 4 and 6, the Name, Name and QName children; the tokens are never decorated.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 2: return true;
			case 4: return true;
			case 6: return true;
			default: return false;
		}
	}

	/**
	 * Forces and caches the child through its getter, unlike getChildLazy, which returns the
	 * stored field even if it is still unevaluated.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_kwd();
			case 1: return getChild_attr();
			case 2: return getChild_syn();
			case 3: return getChild_c();
			case 4: return getChild_inh();
			case 5: return getChild_w();
			case 6: return getChild_q();
			case 7: return getChild_s();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_kwd;
			case 1: return child_attr;
			case 2: return child_syn;
			case 3: return child_c;
			case 4: return child_inh;
			case 5: return child_w;
			case 6: return child_q;
			case 7: return child_s;
			default: return null;
		}
	}

	/**
	 * Always null, because no child of this production has a decoration site.
	 */
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 8;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public common.Node evalUndecorate(final DecoratedNode context) {
		// Tokens are reused as stored. For children 2, 4 and 6 it takes
		// context.childUndecoratedLazy, so the rebuilt node holds undecorated forms of what
		// context decorated. The origin is kept, and isUnique becomes false.
		return new PbiequalityAttributeDcl(origin, false, child_kwd, child_attr, context.childUndecoratedLazy(2), child_c, context.childUndecoratedLazy(4), child_w, context.childUndecoratedLazy(6), child_s);
	}

	/**
	 * This production never forwards; evalForward throws if anything asks for a forward anyway.
	 */
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:biequalityAttributeDcl erroneously claimed to forward");
	}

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

	public String getName() {
		return "silver:compiler:extension:autoattr:biequalityAttributeDcl";
	}

	public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final ConsCell notes) {
		// The new origin records this node, and also the redex when one is given.
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// The three decorable children are forced and duplicated with no redex, while the tokens
		// are shared with the original unchanged.
		return new PbiequalityAttributeDcl(oi, isUnique, child_kwd, child_attr, ((common.Tracked) getChild_syn()).duplicate(null, notes), child_c, ((common.Tracked) getChild_inh()).duplicate(null, notes), child_w, ((common.Tracked) getChild_q()).duplicate(null, notes), child_s);
	}

	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// Keeps every child in its current, possibly unforced, state and changes only the origin.
		return new PbiequalityAttributeDcl(oi, isUnique, child_kwd, child_attr, child_syn, child_c, child_inh, child_w, child_q, child_s);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * No production attribute definitions to install.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PbiequalityAttributeDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PbiequalityAttributeDcl> {
		@Override
		public PbiequalityAttributeDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The assert runs only when assertions are enabled; the checks below always run.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// Unification fails unless the requested type can be AGDcl, and then the reify is
			// rejected before any child is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:biequalityAttributeDcl AST.");
			}
			// Checked before indexing, so childASTs[0..7] below is always in range.
			if (childASTs.length != 8) {
				throw new SilverError("Production silver:compiler:extension:autoattr:biequalityAttributeDcl expected 8 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation name at all makes the reify fail.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:biequalityAttributeDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_kwd = null;
			// Children are reified in order. A failure is wrapped with the child's name, the total
			// of 8 and its index, so for example a bad third child is reported as "syn", 8, 2.
			try {
				c_kwd = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Biequality_kwd"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityAttributeDcl", "kwd", 8, 0, ex);
			}
			Object c_attr = null;
			try {
				c_attr = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityAttributeDcl", "attr", 8, 1, ex);
			}
			Object c_syn = null;
			try {
				c_syn = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityAttributeDcl", "syn", 8, 2, ex);
			}
			Object c_c = null;
			try {
				c_c = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityAttributeDcl", "c", 8, 3, ex);
			}
			Object c_inh = null;
			try {
				c_inh = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityAttributeDcl", "inh", 8, 4, ex);
			}
			Object c_w = null;
			try {
				c_w = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[5]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityAttributeDcl", "w", 8, 5, ex);
			}
			Object c_q = null;
			try {
				c_q = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[6]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityAttributeDcl", "q", 8, 6, ex);
			}
			Object c_s = null;
			try {
				c_s = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityAttributeDcl", "s", 8, 7, ex);
			}
			// The origin marks the node as produced by reification from origAST.
			return new PbiequalityAttributeDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_kwd, c_attr, c_syn, c_c, c_inh, c_w, c_q, c_s);
		}

		@Override
		public PbiequalityAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
			// Annotations are ignored, and the node gets no origin and is not unique.
			return new PbiequalityAttributeDcl(false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:biequalityAttributeDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
			return silver.compiler.definition.core.NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Biequality_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:core:With_kwd silver:compiler:definition:core:QName silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public int getChildCount() {
			return 8;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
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
			return childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<PbiequalityAttributeDcl> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NAGDcl> {
		@Override
		public final silver.compiler.definition.core.NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from originCtx; any annotations passed in are ignored.
			return new PbiequalityAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}

		@Override
		public final TypeRep getType() {
			// A curried function type: FunctionTypeRep(8, no named parameters) is applied to the
			// eight child types in order and then to the result type AGDcl, giving nine nested
			// AppTypeRep layers.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[] {}), new BaseTypeRep("silver:compiler:extension:autoattr:Biequality_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:With_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:biequalityAttributeDcl";
		}
	}
}
