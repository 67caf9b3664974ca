/*
 * Represents a qualified type name made from one upper-case identifier token, and supplies its
 * attribute equations. The token child is held lazily and forced and cached on first access
 * through getChild_id. Equations live in static tables shared by every instance:
 * initProductionAttributeDefinitions fills them, and the node's accessors read them by Init
 * attribute index. Nodes are built by the constructors, by Factory.invoke, by
 * Prodleton.constructDirect, or by Prodleton.reify from an AST; duplicate and updateOriginInfo
 * copy a node with new origin info.
 */
package silver.compiler.definition.core;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PqNameTypeId extends NQNameType {
	/**
	 * Index of the single child; getChild and getChildLazy answer only for this index and give
	 * null for any other.
	 */
	public static final int i_id = 0;
	public static final String [] childNames = { "id", };
	public static final String [] childTypes = { null, };
	/**
	 * Every per-local table below is sized by this count, so they all share one indexing.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_qNameTypeId;
	public static final String [] occurs_local = new String [num_local_attrs];
	/**
	 * Indexed by Init synthesized-attribute indices and filled once by
	 * initProductionAttributeDefinitions; slots without an equation stay null.
	 */
	public static final Lazy [] synthesizedAttributes = new Lazy [num_syn_attrs];
	/**
	 * One row for the one child; the row itself stays null in this class.
	 */
	public static final Lazy [][] childInheritedAttributes = new Lazy [1][];
	public static final boolean [] localDecorable = new boolean [num_local_attrs];
	public static final Lazy [] localAttributes = new Lazy [num_local_attrs];
	public static final Lazy [] localDecSites = new Lazy [num_local_attrs];
	public static final Lazy [][] localInheritedAttributes = new Lazy [num_local_attrs][];
	public static final Lazy [] forwardInheritedAttributes = new Lazy [num_inh_attrs];
	public static final boolean [] localIsForward = new boolean [num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int [num_local_attrs];
	/**
	 * Starts as whatever the caller passed, possibly an unevaluated thunk, and is overwritten with
	 * the forced value by getChild_id.
	 */
	private Object child_id;
	/**
	 * The other constructors delegate here, using a null origin and false uniqueness when those
	 * are not given.
	 */
	public PqNameTypeId(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id) {
		super(origin, isUniqueInvocation);
		this.child_id = c_id;
	}
	public PqNameTypeId(final NOriginInfo origin, final Object c_id) { this(origin, false, c_id); }
	public PqNameTypeId(final boolean isUniqueInvocation, final Object c_id) { this(null, isUniqueInvocation, c_id); }
	@SuppressWarnings("unchecked")
	public PqNameTypeId(final Object c_id) { this(null, c_id); }
	/**
	 * Util.demand forces the stored object; writing the result back means later calls skip
	 * evaluation, and getChildLazy then returns the value itself.
	 */
	public final TIdUpper_t getChild_id() { final TIdUpper_t result = (TIdUpper_t) Util.demand(child_id); this.child_id = result; return result; }
	/**
	 * With null the node itself is returned; otherwise the array must be empty, since the
	 * production has no annotations, and the copy keeps origin and child but gets isUnique false
	 * from the delegating constructor.
	 */
	public final PqNameTypeId updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PqNameTypeId(this.origin, this.child_id);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "id";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		default: return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_id();
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.child_id;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 1; }
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Returning the node unchanged matches isChildDecorable being false for every child: there is
	 * no decorated child to strip.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:qNameTypeId erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return Init.count_local__ON__silver_compiler_definition_core_qNameTypeId; }
	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
	@Override public String getName() { return "silver:compiler:definition:core:qNameTypeId"; }
	@Override
	public NQNameType duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo o;
		if (redex != null)
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PqNameTypeId(o, this.isUnique, this.child_id);
	}
	@Override
	public NQNameType updateOriginInfo(final NOriginInfo oi) { return new PqNameTypeId(oi, this.isUnique, this.child_id); }
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:QNameType");
	}
	/**
	 * Every equation reads child 0 through childAsIs and casts it to TIdUpper_t, so each depends
	 * only on the token and, for lookupType, the inherited env.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The name is the token's lexeme text, e.g. a token spelled Foo yields "Foo".
				return ((StringCatter)((TIdUpper_t) context.childAsIs(0)).lexeme);
			}
			public final NLocation getSourceLocation() {
				// Points at the equation's position in the grammar source so evaluation errors can
				// be traced back to it.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 135, 2, 135, 23, 4551, 4572);
			}
		};
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Unparsing gives the same lexeme as name, so the two attributes always agree.
				return ((StringCatter)((TIdUpper_t) context.childAsIs(0)).lexeme);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 136, 2, 136, 26, 4575, 4599);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QNameType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The location reported for the name is the token's own location.
				return ((NLocation)((TIdUpper_t) context.childAsIs(0)).location);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 137, 2, 137, 28, 4602, 4628);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds a custom lookup for kind "type" that uses TypeDclInfo's fullName and
				// typeScheme attributes; the Thunk defers the env search via getTypeDcl with this
				// node's name until the lookup's results are demanded, and the name is passed
				// again as the looked-up string.
				return new PcustomLookup(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo, silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo, null, new StringCatter("type"), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {  return silver.compiler.definition.env.PgetTypeDcl.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameType));  } }), context.contextSynthesizedLazy(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/QName.sv"), 139, 2, 139, 81, 4634, 4713);
			}
		};
	}
	/**
	 * A single Prodleton instance, shared by every node of this production through getProdleton.
	 */
	public static final RTTIManager.Prodleton<PqNameTypeId> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PqNameTypeId> {
		public Prodleton() {}
		@Override
		public PqNameTypeId reify(final NAST astIn, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:QNameType");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString() + " production silver:compiler:definition:core:qNameTypeId AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:qNameTypeId expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any supplied annotation name makes this comparison
			// fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:qNameTypeId expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_id = null;
			try {
				// A reification failure in the child is rethrown with the production name, the
				// child name "id", the child count 1 and the child index 0.
				c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdUpper_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:qNameTypeId", "id", 1, 0, e);
			}
			// The origin records the input AST and rules, marked as set from reification.
			return new PqNameTypeId(new PoriginOriginInfo(astIn, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id);
		}
		@Override
		public PqNameTypeId constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_id = children[counter+0];
			counter += 1;
			// Assert unnecessary
			counter = 0;
			return new PqNameTypeId(c_id);
		}
		public String getName() { return "silver:compiler:definition:core:qNameTypeId"; }
		public RTTIManager.Nonterminalton<NQNameType> getNonterminalton() { return NQNameType.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:core:QNameType ::= silver:compiler:definition:core:IdUpper_t)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PqNameTypeId> getProdleton() { return prodleton; }
	public static final NodeFactory<NQNameType> factory = new Factory();
	public static final class Factory extends NodeFactory<NQNameType> {
		public Factory() {}
		public final NQNameType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each call gets a fresh construction origin from the context and a non-unique node;
			// children[0] is passed unforced and is evaluated only when getChild_id runs.
			return new PqNameTypeId(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		public final AppTypeRep getType() {
			// Encodes the type IdUpper_t -> QNameType: a one-parameter function with no annotation
			// names applied to the child type, then to the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:IdUpper_t")), new BaseTypeRep("silver:compiler:definition:core:QNameType"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:qNameTypeId";
		}
	}
}
