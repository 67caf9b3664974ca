/*
 * Models a constraint-list node made of four children: an antiquote token, a left curly, an
 * expression and a right curly. Children are stored as possibly-lazy objects, and each typed
 * getter forces its child on first access and caches the result. The node forwards to an empty
 * constraint list, and its own unparse equation wraps the expression's unparse in
 * "$ConstraintList{...}". Nodes are built by the constructors, by the Factory from an origin
 * context, or by the Prodleton from a reified AST or a plain child array. All of these rely on
 * static tables filled by the static block and initProductionAttributeDefinitions.
 */
package silver.compiler.extension.silverconstruction;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.type.syntax.NConstraintList;
import silver.compiler.definition.type.syntax.PnilConstraint;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PantiquoteConstraintList extends NConstraintList  {
	/**
	 * Child positions, in the order used by getChild, getChildLazy, reify and constructDirect. i_e
	 * (2) also selects the expression's row in childInheritedAttributes.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = {"_G_3", "_G_2", "e", "_G_0"};
	/**
	 * Only the expression child has a recorded type name; the three token positions are null.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr", null};
	/**
	 * num_local_attrs sizes every local-attribute array below. Each starts filled with null or
	 * false and is read by index through getLocal, isLocalDecorable and the related accessors.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteConstraintList;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one row per child, but only row i_e is allocated, in the static block; rows 0, 1
	 * and 3 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1,-1,-1,-1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each field holds either an unevaluated value or one already demanded; the getters overwrite
	 * it with the demanded result.
	 */
	private Object child_antiquote;
	private Object child_lcurly;
	private Object child_e;
	private Object child_rcurly;

	/**
	 * Every other constructor delegates here, filling in a null origin and/or isUniqueInvocation =
	 * false.
	 */
	public PantiquoteConstraintList(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_antiquote, final Object c_lcurly, final Object c_e, final Object c_rcurly) {
		super(origin, isUniqueInvocation);
		this.child_antiquote = c_antiquote;
		this.child_lcurly = c_lcurly;
		this.child_e = c_e;
		this.child_rcurly = c_rcurly;
	}
	public PantiquoteConstraintList(final NOriginInfo origin, final Object c_antiquote, final Object c_lcurly, final Object c_e, final Object c_rcurly) {
		this(origin, false, c_antiquote, c_lcurly, c_e, c_rcurly);
	}
	public PantiquoteConstraintList(final boolean isUniqueInvocation, final Object c_antiquote, final Object c_lcurly, final Object c_e, final Object c_rcurly) {
		this(null, isUniqueInvocation, c_antiquote, c_lcurly, c_e, c_rcurly);
	}
	public PantiquoteConstraintList(final Object c_antiquote, final Object c_lcurly, final Object c_e, final Object c_rcurly) {
		this(null, c_antiquote, c_lcurly, c_e, c_rcurly);
	}
	public final TAntiquoteConstraintList_t getChild__G_3() {
		// Writing the demanded value back means later calls, and getChildLazy, see the forced
		// object rather than re-running demand. The cast throws ClassCastException if the child is
		// not this token type.
		final TAntiquoteConstraintList_t result = (TAntiquoteConstraintList_t) Util.demand(this.child_antiquote);
		this.child_antiquote = result;
		return result;
	}
	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t) Util.demand(this.child_lcurly);
		this.child_lcurly = result;
		return result;
	}
	public final NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}
	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t) Util.demand(this.child_rcurly);
		this.child_rcurly = result;
		return result;
	}

	@Override
	public final PantiquoteConstraintList updateAnnos(final Object[] annos) {
		// Only meant for non-unique nodes. A null array returns this node unchanged. This
		// production has no annotations, so any non-null array must be empty, and the copy keeps
		// the origin and the raw children but is not unique.
		assert(!this.isUnique);
		if(annos == null) { return this; }
		assert(annos.length == 0);
		return new PantiquoteConstraintList(this.origin, this.child_antiquote, this.child_lcurly, this.child_e, this.child_rcurly);
	}
	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
			case 0: return "_G_3";
			case 1: return "_G_2";
			case 2: return "e";
			case 3: return "_G_0";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return this.getChild__G_3();
			case 1: return this.getChild__G_2();
			case 2: return this.getChild_e();
			case 3: return this.getChild__G_0();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return this.child_antiquote;
			case 1: return this.child_lcurly;
			case 2: return this.child_e;
			case 3: return this.child_rcurly;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so this returns null for every index.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 4; }
	/**
	 * These accessors index the static arrays directly, so an out-of-range index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int prod) { return localInheritedAttributes[prod]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	/**
	 * The tokens are reused as stored, and only the expression is replaced by the context's
	 * undecorated version of child i_e.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return new PantiquoteConstraintList(this.origin, this.child_antiquote, this.child_lcurly, context.childUndecoratedLazy(i_e), this.child_rcurly); }
	@Override
	public boolean hasForward() { return true; }
	/**
	 * The forward is a fresh empty constraint list whose origin is derived from the context's
	 * node, marked by duplicateForForwarding with that node and a source position. Treated as
	 * ordinary syntax, the antiquote therefore contributes no constraints.
	 */
	public Node evalForward(final DecoratedNode context) { return (Node)new PnilConstraint(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false).duplicateForForwarding(context.getNode(), "Syntax.sv:84:14"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int attrIndex) { return localIsForward[attrIndex]; }
	public boolean isLocalDecorable(final int attrIndex) { return localDecorable[attrIndex]; }
	public Lazy getLocal(final int attrIndex) { return localAttributes[attrIndex]; }
	public Lazy getLocalDecSite(final int attrIndex) { return localDecSites[attrIndex]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	@Override
	public String getName() { return "silver:compiler:extension:silverconstruction:antiquoteConstraintList"; }
	@Override
	public NConstraintList duplicate(final Node redex, final ConsCell notes) {
		final Object newOrigin;
		if(redex != null) {
			newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PantiquoteConstraintList((NOriginInfo) newOrigin, this.isUnique, this.child_antiquote, this.child_lcurly, this.getChild_e().duplicate(null, notes), this.child_rcurly);
	}
	@Override
	public NConstraintList updateOriginInfo(final NOriginInfo oi) {
		// Keeps the children and uniqueness; only the origin is replaced.
		return new PantiquoteConstraintList(oi, this.isUnique, this.child_antiquote, this.child_lcurly, this.child_e, this.child_rcurly);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList");
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteConstraintList> {
		/**
		 * Runs three checks in order, each failing with SilverError before any child is reified:
		 * the result type must unify with ConstraintList, there must be exactly 4 child ASTs, and
		 * there must be no annotations. Children are then reified left to right, and the first
		 * failure is wrapped with the child's name, the count 4 and its index. For example, a bad
		 * childASTs[2] is reported as "e" at index 2.
		 */
		@Override public PantiquoteConstraintList reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final  NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = (TypeRep) new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:antiquoteConstraintList AST.");
			}
			if(childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteConstraintList expected 4 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] { };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteConstraintList expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_antiquote = null;
			try {
	 c_antiquote = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteConstraintList_t"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteConstraintList", "_G_3", (byte) 4, (byte) 0, e);
			}
			Object c_lcurly = null;
			try {
	 c_lcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteConstraintList", "_G_2", (byte) 4, (byte) 1, e);
			}
			Object c_e = null;
			try {
	 c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteConstraintList", "e", (byte) 4, (byte) 2, e);
			}
			Object c_rcurly = null;
			try {
	 c_rcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteConstraintList", "_G_0", (byte) 4, (byte) 3, e);
			}
			// The origin records the source AST and the rules it was reified with.
			return new PantiquoteConstraintList(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_antiquote, c_lcurly, c_e, c_rcurly);
		}
		@Override public PantiquoteConstraintList constructDirect(final Object[] children, final Object[] annotations) {
			// Reads children[0] to children[3] in order, so a shorter array throws
			// ArrayIndexOutOfBoundsException. Annotations are not read, and the node gets a null
			// origin.
			int counter = 0;
			final Object c_antiquote = children[counter];
			counter++;
			final Object c_lcurly = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			final Object c_rcurly = children[counter];
			counter++;
			counter = 0;
			return new PantiquoteConstraintList(c_antiquote, c_lcurly, c_e, c_rcurly);
		}
		@Override public String getName() { return "silver:compiler:extension:silverconstruction:antiquoteConstraintList"; }
		@Override public RTTIManager.Nonterminalton<NConstraintList> getNonterminalton() { return NConstraintList.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:ConstraintList ::= silver:compiler:extension:silverconstruction:AntiquoteConstraintList_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)"; }
		@Override public int getChildCount() { return 4; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getOccursInh() { return occurs_inh; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final RTTIManager.Prodleton<PantiquoteConstraintList> prodleton = new Prodleton();
	@Override public RTTIManager.Prodleton<PantiquoteConstraintList> getProdleton() { return prodleton; }
	public static final class Factory extends NodeFactory<NConstraintList> {
		@Override
		public final NConstraintList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, and the node is always non-unique.
			return new PantiquoteConstraintList(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// A curried type: a 4-argument function type applied in turn to the antiquote, LCurly,
			// Expr and RCurly child types, with ConstraintList as the result.
			return new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new FunctionTypeRep(4, new String[] { }), (TypeRep)new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteConstraintList_t")), (TypeRep)new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), (TypeRep)new BaseTypeRep("silver:compiler:definition:core:Expr")), (TypeRep)new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), (TypeRep)new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:silverconstruction:antiquoteConstraintList"; }
	}
	/**
	 * A shared factory instance; it and prodleton are created once per class load.
	 */
	public static final NodeFactory<NConstraintList> factory = new Factory();
	static {
		// Gives the expression child a table with one entry per Expr inherited attribute, all
		// initially null.
		childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
	};
	/**
	 * Puts the unparse equation into its synthesized slot. This must run before unparse is
	 * demanded on any such node, since until then the slot holds null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy () { 
			@Override public final Object eval(final DecoratedNode context) { 
				final OriginContext originCtx = context.originCtx; 
				// Decorates child e through the context and concatenates around its unparse. For
				// example, an expression unparsing to "xs" yields "$ConstraintList{xs}".
				return new StringCatter(new StringCatter("$ConstraintList{"), new StringCatter((StringCatter)(Object)context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter("}"))); 
			} 
			@Override public final NLocation getSourceLocation() { 
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), Integer.valueOf(82), Integer.valueOf(2), Integer.valueOf(82), Integer.valueOf(50), Integer.valueOf(2327), Integer.valueOf(2375)); 
			} 
		};
	}
}
