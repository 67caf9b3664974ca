/*
 * Represents one node of the globalExprContext production, a BlockContext with four children and a
 * required sourceGrammar annotation. The children are kept as raw, possibly deferred values. The
 * typed getters force them and cache the result. Inherited-attribute equations are held in static
 * tables shared by every instance and indexed by child or local key. Nodes are built by the
 * constructors, by the Factory from an origin context, or by the Prodleton from a reflected AST,
 * which checks the type, child count and annotation name before reifying each child and then the
 * annotation. updateAnnos and evalUndecorate rebuild a node from the stored children while
 * carrying sourceGrammar over.
 */
package silver.compiler.definition.core;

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
 * Production silver:compiler:definition:core:globalExprContext: the context of a global expression.
 */
public final class PglobalExprContext extends NBlockContext {
	/**
	 * Child indexes. These must match childNames, childTypes, the switches, the constructor order
	 * and the order of childASTs in reify.
	 */
	public static final int i_fn = 0;
	public static final int i_ctxs = 1;
	public static final int i_ty = 2;
	public static final int i_g = 3;
	public static final String[] childNames = new String[] {"fn", "ctxs", "ty", "g"};
	/**
	 * The null entry is the String child fn, which is not decorable and gets no
	 * inherited-attribute row.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:env:Contexts", "silver:compiler:definition:type:Type", "silver:compiler:definition:flow:driver:ProductionGraph"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_globalExprContext;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Four rows, one per child. Rows are allocated only for the decorable children 1, 2 and 3, so
	 * row 0 stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row is sized by that child nonterminal's inherited-attribute count, so equations
		// are stored at the child type's own attribute index.
		childInheritedAttributes[i_ctxs] = new Lazy[silver.compiler.definition.env.NContexts.num_inh_attrs];
		childInheritedAttributes[i_ty] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[i_g] = new Lazy[silver.compiler.definition.flow.driver.NProductionGraph.num_inh_attrs];
	}

	/**
	 * Raw child storage that may hold a deferred value until a getter forces it.
	 */
	private Object child_fn;
	private Object child_ctxs;
	private Object child_ty;
	private Object child_g;

	public PglobalExprContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ctxs, final Object c_ty, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
		// Only the uniqueness flag and the sourceGrammar annotation go to the superclass; the
		// other constructors delegate here with defaults of false and null.
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar);
		this.child_fn = c_fn;
		this.child_ctxs = c_ctxs;
		this.child_ty = c_ty;
		this.child_g = c_g;
	}

	public PglobalExprContext(final NOriginInfo origin, final Object c_fn, final Object c_ctxs, final Object c_ty, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
		this(origin, false, c_fn, c_ctxs, c_ty, c_g, a_silver_compiler_definition_env_sourceGrammar);
	}

	public PglobalExprContext(final boolean isUniqueInvocation, final Object c_fn, final Object c_ctxs, final Object c_ty, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
		this(null, isUniqueInvocation, c_fn, c_ctxs, c_ty, c_g, a_silver_compiler_definition_env_sourceGrammar);
	}

	public PglobalExprContext(final Object c_fn, final Object c_ctxs, final Object c_ty, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
		this((NOriginInfo) null, c_fn, c_ctxs, c_ty, c_g, a_silver_compiler_definition_env_sourceGrammar);
	}

	public final common.StringCatter getChild_fn() {
		// fn is forced as a StringCatter. The forced value replaces the stored one so later reads
		// do not evaluate it again.
		final common.StringCatter result = (common.StringCatter) Util.demand(child_fn);
		child_fn = result;
		return result;
	}

	public final silver.compiler.definition.env.NContexts getChild_ctxs() {
		final silver.compiler.definition.env.NContexts result = (silver.compiler.definition.env.NContexts) Util.demand(child_ctxs);
		child_ctxs = result;
		return result;
	}

	public final silver.compiler.definition.type.NType getChild_ty() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(child_ty);
		child_ty = result;
		return result;
	}

	public final silver.compiler.definition.flow.driver.NProductionGraph getChild_g() {
		final silver.compiler.definition.flow.driver.NProductionGraph result = (silver.compiler.definition.flow.driver.NProductionGraph) Util.demand(child_g);
		child_g = result;
		return result;
	}

	@Override
	public PglobalExprContext updateAnnos(final Object[] annos) {
		// Rebuilding is allowed only for non-unique nodes. A null array returns this node
		// unchanged.
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		// A null annos[0] keeps the current sourceGrammar, and any other value replaces it. The
		// new node uses the non-unique constructor and passes the stored children unforced.
		return new PglobalExprContext(this.origin, this.child_fn, this.child_ctxs, this.child_ty, this.child_g, annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "fn";
		case 1: return "ctxs";
		case 2: return "ty";
		case 3: return "g";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 1: return true;
		case 2: return true;
		case 3: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_fn();
		case 1: return getChild_ctxs();
		case 2: return getChild_ty();
		case 3: return getChild_g();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_fn;
		case 1: return child_ctxs;
		case 2: return child_ty;
		case 3: return child_g;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site here, so null is returned for any index.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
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

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Builds the undecorated form. fn is reused as stored, the decorable children come from
		// the decorated context, and the origin and sourceGrammar annotation are kept.
		return new PglobalExprContext(this.origin, this.child_fn, context.childUndecoratedLazy(i_ctxs), context.childUndecoratedLazy(i_ty), context.childUndecoratedLazy(i_g), this.anno_silver_compiler_definition_env_sourceGrammar);
	}

	@Override
	public boolean hasForward() {
		// Not a forwarding production, so evalForward throws if it is ever asked to forward.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:globalExprContext erroneously claimed to forward");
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
		return "silver:compiler:definition:core:globalExprContext";
	}

	@Override
	public final TypeRep getType() {
		// The node's type is the BlockContext nonterminal, not a type named after this production.
		return new common.BaseTypeRep("silver:compiler:definition:core:BlockContext");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PglobalExprContext> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PglobalExprContext> {
		@Override
		public PglobalExprContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in this order: result type, child count, annotation names, then children
			// by index and finally the annotation.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:BlockContext");
			// The expected type must unify with BlockContext, or an error naming both types is
			// thrown.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:globalExprContext AST.");
			}
			// Exactly four child ASTs are required.
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:definition:core:globalExprContext expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// The supplied annotation names must equal this one-element array exactly. A missing,
			// extra or differently named annotation fails, and an empty list is reported as
			// "none".
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:globalExprContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_fn;
			try {
				// fn is reified as a plain String. Each failure is wrapped with the child name,
				// total count 4 and the index.
				c_fn = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:globalExprContext", "fn", 4, 0, e);
			}
			final Object c_ctxs;
			try {
				c_ctxs = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:Contexts"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:globalExprContext", "ctxs", 4, 1, e);
			}
			final Object c_ty;
			try {
				c_ty = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:globalExprContext", "ty", 4, 2, e);
			}
			final Object c_g;
			try {
				c_g = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:globalExprContext", "g", 4, 3, e);
			}
			final Object a_silver_compiler_definition_env_sourceGrammar;
			try {
				// The annotation AST is read from index 0, matching the single expected name, and
				// reified as a String. Its failures use the annotation-specific trace exception.
				a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:core:globalExprContext", "silver:compiler:definition:env:sourceGrammar", e);
			}
			// The origin marks the node as coming from reification of origAST.
			return new PglobalExprContext(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_fn, c_ctxs, c_ty, c_g, a_silver_compiler_definition_env_sourceGrammar);
		}

		@Override
		public PglobalExprContext constructDirect(final Object[] children, final Object[] annos) {
			// No origin and non-unique; annos[0] supplies sourceGrammar directly, so annos must
			// have at least one entry.
			return new PglobalExprContext((NOriginInfo) null, false, children[0], children[1], children[2], children[3], annos[0]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:globalExprContext";
		}

		@Override
		public RTTIManager.Nonterminalton<NBlockContext> getNonterminalton() {
			return NBlockContext.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Lists the children in index order, with the annotation after the semicolon.
			return "(silver:compiler:definition:core:BlockContext ::= String silver:compiler:definition:env:Contexts silver:compiler:definition:type:Type silver:compiler:definition:flow:driver:ProductionGraph; sourceGrammar::String)";
		}

		@Override
		public int getChildCount() {
			return 4;
		}

		@Override
		public int getAnnoCount() {
			return 1;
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
	public RTTIManager.Prodleton<PglobalExprContext> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NBlockContext> factory = new Factory();

	public static final class Factory extends NodeFactory<NBlockContext> {
		@Override
		public final NBlockContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, and annotations[0] becomes sourceGrammar.
			return new PglobalExprContext(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], annotations[0]);
		}

		@Override
		public final TypeRep getType() {
			// Curried type: an arity-4 function with one named parameter, sourceGrammar, is
			// applied to the four child types in order, then to String for the annotation, then to
			// the BlockContext result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {"sourceGrammar"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:Contexts")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:BlockContext"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:globalExprContext";
		}
	}
}
