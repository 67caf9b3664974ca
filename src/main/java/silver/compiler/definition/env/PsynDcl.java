/*
 * Represents an AttributeDclInfo node with three children, a String, a list of TyVar and a Type,
 * plus two annotations, sourceGrammar (a String) and sourceLocation (a Location), which go to the
 * superclass. Children are stored as given, and each typed getter forces its child and caches it
 * back into the field. Only the Type child is decorable, so only it has an inherited-attribute row
 * and only it is replaced when undecorating. The production never forwards. Instances come from
 * the constructors, from Factory, or from the Prodleton, which checks the type, the child count
 * and the annotation names before reifying each child and annotation in order.
 */
package silver.compiler.definition.env;

import common.ConsCell;
import common.DecoratedNode;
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
import common.exceptions.SilverInternalError;
import common.exceptions.AnnotationReifyTraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:env:synDcl: a declaration of a synthesized attribute.
 */
public final class PsynDcl extends NAttributeDclInfo {
	/**
	 * Child indices; they must match childNames, the switch cases and the constructor parameter
	 * order.
	 */
	public static final int i_fn = 0;
	public static final int i_bound = 1;
	public static final int i_ty = 2;
	public static final String[] childNames = new String[] {"fn", "bound", "ty"};
	/**
	 * Only the Type child, the one decorable child, has a type name here; the others are null.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:type:Type"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_synDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Three rows, one per child, but only the Type row is allocated in the static block, so rows 0
	 * and 1 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by the inherited-attribute count of Type, which bounds every index into this row.
		childInheritedAttributes[i_ty] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	/**
	 * Each field holds either an unforced value or, once its getter has run, the forced result.
	 */
	private Object child_fn;
	private Object child_bound;
	private Object child_ty;

	/**
	 * The two annotations are passed to the superclass, and the children are stored unforced.
	 */
	public PsynDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		this.child_fn = c_fn;
		this.child_bound = c_bound;
		this.child_ty = c_ty;
	}

	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public PsynDcl(final NOriginInfo origin, final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Delegates with no origin.
	 */
	public PsynDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Delegates with no origin and isUniqueInvocation false.
	 */
	public PsynDcl(final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this((NOriginInfo) null, c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Forces the child, casts it and stores it back, so later reads reuse the value; a value of
	 * another type throws ClassCastException.
	 */
	public final common.StringCatter getChild_fn() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_fn);
		child_fn = result;
		return result;
	}

	/**
	 * This child is reified as a list of TyVar, so it is held as a ConsCell.
	 */
	public final common.ConsCell getChild_bound() {
		final common.ConsCell result = (common.ConsCell) Util.demand(child_bound);
		child_bound = result;
		return result;
	}

	public final silver.compiler.definition.type.NType getChild_ty() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(child_ty);
		child_ty = result;
		return result;
	}

	/**
	 * With assertions enabled, fails on a unique node. A null array returns this node itself.
	 * Otherwise a new node is built that shares the stored children and has isUniqueInvocation
	 * false, and a null entry keeps the current annotation. For example, annos {g, null} gives
	 * sourceGrammar g and the old sourceLocation.
	 */
	@Override
	public PsynDcl updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		return new PsynDcl(this.origin, this.child_fn, this.child_bound, this.child_ty, annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "fn";
		case 1: return "bound";
		case 2: return "ty";
		default: return null;
		}
	}

	/**
	 * True only for index 2, the Type child, which matches the single row allocated in
	 * childInheritedAttributes.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 2: return true;
		default: return false;
		}
	}

	/**
	 * Forces and caches the child, whereas getChildLazy returns the field as stored.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_fn();
		case 1: return getChild_bound();
		case 2: return getChild_ty();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_fn;
		case 1: return child_bound;
		case 2: return child_ty;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, whatever the index.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Keeps the String and list children and both annotations as stored, and takes only the Type
	 * child back from the context, since it is the one the context decorates.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PsynDcl(this.origin, this.child_fn, this.child_bound, context.childUndecoratedLazy(i_ty), this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Only reachable if a caller ignores hasForward, which always returns false here.
		throw new SilverInternalError("Production silver:compiler:definition:env:synDcl erroneously claimed to forward");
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
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:env:synDcl";
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
	}

	/**
	 * Registers nothing; the attribute arrays keep whatever entries other code puts into them.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PsynDcl> prodleton = new Prodleton();

	/**
	 * Runtime type information for rebuilding this production from an AST or building it from
	 * arrays of children and annotations.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PsynDcl> {
		@Override
		public PsynDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are paired by position, so their lengths must agree.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
			// Fails before any child is reified when the requested type does not unify with
			// AttributeDclInfo.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:synDcl AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:env:synDcl expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals compares in order, so the two names must come in exactly this order;
			// the reverse order throws even though both are present.
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:synDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Children are reified in order 0 to 2, and the first failure stops the rest. It is
			// wrapped with the child's name, the child count 3 and its index.
			final Object c_fn;
			try {
				c_fn = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:synDcl", "fn", 3, 0, e);
			}
			final Object c_bound;
			try {
				c_bound = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:synDcl", "bound", 3, 1, e);
			}
			final Object c_ty;
			try {
				c_ty = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:synDcl", "ty", 3, 2, e);
			}
			// Indexing annotationASTs by position is valid because the name check above fixed
			// index 0 to sourceGrammar and index 1 to sourceLocation.
			final Object a_silver_compiler_definition_env_sourceGrammar;
			try {
				a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (final SilverException e) {
				// The annotation wrapper carries the annotation's full name but no index.
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:synDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			final Object a_silver_compiler_definition_env_sourceLocation;
			try {
				a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:synDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			// The origin records the source AST and the rules, marked as set from reification.
			return new PsynDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}

		@Override
		public PsynDcl constructDirect(final Object[] children, final Object[] annos) {
			// Children and annotations are taken by position, so annos[0] must be sourceGrammar
			// and annos[1] sourceLocation.
			return new PsynDcl((NOriginInfo) null, false, children[0], children[1], children[2], annos[0], annos[1]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:env:synDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
			return NAttributeDclInfo.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Lists the annotations after the semicolon, in the same order the reify name check
			// and constructDirect rely on.
			return "(silver:compiler:definition:env:AttributeDclInfo ::= String [silver:compiler:definition:type:TyVar] silver:compiler:definition:type:Type; sourceGrammar::String  sourceLocation::silver:core:Location)";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 2;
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

	@Override
	public RTTIManager.Prodleton<PsynDcl> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NAttributeDclInfo> {
		@Override
		public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each construction gets a new origin from the calling context and is never marked
			// unique; annotations are taken positionally, as in constructDirect.
			return new PsynDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], annotations[0], annotations[1]);
		}

		@Override
		public final TypeRep getType() {
			// Three positional and two named parameters. The curried type is applied first to the
			// three child types, then to String and Location for the two annotations in order, and
			// AttributeDclInfo is the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:synDcl";
		}
	}
}
