/*
 * Builds the mwdaWrn production of Message from a location, a message string and a runMwda flag.
 * Children are stored unevaluated and forced once by their typed getters, which cache the result.
 * No child is decorable and there are no annotations. Origin information is kept throughout:
 * constructors pass origin to NMessage; duplicate and updateOriginInfo make copies with new origin
 * info; reify records the AST it came from; Factory and the static invoke take a new construction
 * origin from the calling context.
 */
package silver.compiler.analysis.warnings.flow;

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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.NMessage;

/**
 * A warning of the modular well-definedness analysis at where; runMwda tells whether that analysis was asked for.
 */
public final class PmwdaWrn extends silver.langutil.NMessage {
	/**
	 * Child indices. The switches, childNames and the Factory's positional children all follow
	 * this order.
	 */
	public static final int i_where = 0;
	public static final int i_message = 1;
	public static final int i_runMwda = 2;
	public static final String[] childNames = new String[]{"where", "message", "runMwda"};
	/**
	 * No child is a nonterminal, so no type name is recorded for any of them.
	 */
	public static final String[] childTypes = new String[]{null, null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_warnings_flow_mwdaWrn;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.langutil.NMessage.num_syn_attrs];
	/**
	 * One slot per child; none is filled in this class, which matches isChildDecorable being false
	 * for every child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.langutil.NMessage.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_where;
	private Object child_message;
	private Object child_runMwda;

	/**
	 * origin is handed to NMessage, which holds it as the inherited origin field that updateAnnos
	 * reads when it copies.
	 */
	public PmwdaWrn(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_where, final Object c_message, final Object c_runMwda) {
		super(origin, isUniqueInvocation);
		this.child_where = c_where;
		this.child_message = c_message;
		this.child_runMwda = c_runMwda;
	}
	public PmwdaWrn(final NOriginInfo origin, final Object c_where, final Object c_message, final Object c_runMwda) {
		this(origin, false, c_where, c_message, c_runMwda);
	}
	/**
	 * Chains with a null origin.
	 */
	public PmwdaWrn(final boolean isUniqueInvocation, final Object c_where, final Object c_message, final Object c_runMwda) {
		this(null, isUniqueInvocation, c_where, c_message, c_runMwda);
	}
	/**
	 * Chains with a null origin and isUniqueInvocation false.
	 */
	public PmwdaWrn(final Object c_where, final Object c_message, final Object c_runMwda) {
		this((NOriginInfo) null, c_where, c_message, c_runMwda);
	}
	/**
	 * Forces the stored location, casts it to NLocation and writes it back so later calls skip the
	 * evaluation; a value that is not a Location fails the cast.
	 */
	public final silver.core.NLocation getChild_where() {
		final silver.core.NLocation result = (silver.core.NLocation) Util.demand(this.child_where);
		this.child_where = result;
		return result;
	}
	public final common.StringCatter getChild_message() {
		final common.StringCatter result = (common.StringCatter) Util.demand(this.child_message);
		this.child_message = result;
		return result;
	}
	/**
	 * Forces and caches the flag the same way; the cast fails if the value is not a Boolean.
	 */
	public final Boolean getChild_runMwda() {
		final Boolean result = (Boolean) Util.demand(this.child_runMwda);
		this.child_runMwda = result;
		return result;
	}
	/**
	 * Asserts the node is not unique. A null array returns this node; an empty one, the only other
	 * allowed input, gives a copy with the same origin and child fields.
	 */
	public final PmwdaWrn updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PmwdaWrn(origin, child_where, child_message, child_runMwda);
	}
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_where: return "where";
			case i_message: return "message";
			case i_runMwda: return "runMwda";
			default: return null;
		}
	}
	/**
	 * Every index gives false, out-of-range ones included.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_where: return false;
			case i_message: return false;
			case i_runMwda: return false;
			default: return false;
		}
	}
	public Object getChild(final int i) {
		switch(i) {
			case i_where: return getChild_where();
			case i_message: return getChild_message();
			case i_runMwda: return getChild_runMwda();
			default: return null;
		}
	}
	/**
	 * Returns the stored fields without forcing them, unlike getChild.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_where: return child_where;
			case i_message: return child_message;
			case i_runMwda: return child_runMwda;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 3; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	/**
	 * Returns this node itself: with no decorable children, nothing in it needs rebuilding from a
	 * decoration context.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return this; }
	public boolean hasForward() { return false; }
	/**
	 * hasForward always returns false, so any call here throws an internal error.
	 */
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:analysis:warnings:flow:mwdaWrn erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:analysis:warnings:flow:mwdaWrn"; }
	/**
	 * Copies the node with new origin info that points back at this node and keeps notes. When a
	 * redex is given, the info records it too. The uniqueness flag and the child fields carry over
	 * as stored, forced or not.
	 */
	public silver.langutil.NMessage duplicate(final Node redex, final ConsCell notes) {
		return new PmwdaWrn((redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), isUnique, child_where, child_message, child_runMwda);
	}
	/**
	 * Copies the children and uniqueness flag, replacing only the origin info with oi.
	 */
	public silver.langutil.NMessage updateOriginInfo(final NOriginInfo oi) {
		return new PmwdaWrn(oi, isUnique, child_where, child_message, child_runMwda);
	}
	public final TypeRep getType() { return new common.BaseTypeRep("silver:langutil:Message"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PmwdaWrn> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PmwdaWrn> {
		/**
		 * Checks that the result type unifies with Message, that there are exactly three child
		 * ASTs and that no annotation names are given, each failure throwing SilverError. It then
		 * reifies where as Location, message as String and runMwda as Boolean, in that order, and
		 * wraps a child's SilverException in ChildReifyTraceException with its name and index.
		 */
		public PmwdaWrn reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:langutil:Message");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:warnings:flow:mwdaWrn AST.");
			if (childASTs.length != 3) throw new SilverError("Production silver:compiler:analysis:warnings:flow:mwdaWrn expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:analysis:warnings:flow:mwdaWrn expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_where = null;
			try {
				c_where = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), childASTs[i_where]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:analysis:warnings:flow:mwdaWrn", "where", 3, i_where, e);
			}
			Object c_message = null;
			try {
				c_message = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_message]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:analysis:warnings:flow:mwdaWrn", "message", 3, i_message, e);
			}
			Object c_runMwda = null;
			try {
				c_runMwda = Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[i_runMwda]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:analysis:warnings:flow:mwdaWrn", "runMwda", 3, i_runMwda, e);
			}
			// The origin info records the source AST and the rules, marked as set from
			// reification.
			return new PmwdaWrn(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_where, c_message, c_runMwda);
		}
		/**
		 * Positional children: 0 is where, 1 is message, 2 is runMwda. The annos array is ignored,
		 * and the node gets no origin and is not unique.
		 */
		public PmwdaWrn constructDirect(final Object[] children, final Object[] annos) {
			return new PmwdaWrn(children[0], children[1], children[2]);
		}
		public String getName() { return "silver:compiler:analysis:warnings:flow:mwdaWrn"; }
		public RTTIManager.Nonterminalton<silver.langutil.NMessage> getNonterminalton() { return silver.langutil.NMessage.nonterminalton; }
		public String getTypeUnparse() { return "(silver:langutil:Message ::= silver:core:Location String Boolean)"; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PmwdaWrn> getProdleton() { return prodleton; }
	public static final NodeFactory<silver.langutil.NMessage> factory = new Factory();
	public static final class Factory extends NodeFactory<silver.langutil.NMessage> {
		public final silver.langutil.NMessage invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context's new construction origin; the node is not
			// unique, and the annotations array plays no part.
			return new PmwdaWrn(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		/**
		 * Curried type: Location, then String, then Boolean, giving Message.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:langutil:Message")); }
		public final String toString() { return "silver:compiler:analysis:warnings:flow:mwdaWrn"; }
	}
	/**
	 * The warning raised by the flow analysis itself, which runs only when the analysis is asked for.
	 */
	public static NMessage invoke(final OriginContext originCtx, final Object c_config, final Object c_where, final Object c_message) {
		// runMwda is fixed at true; where and message pass through as given, and the node is not
		// unique.
		return new PmwdaWrn(originCtx.makeNewConstructionOrigin(true), false, c_where, c_message, Boolean.TRUE);
	}
}
