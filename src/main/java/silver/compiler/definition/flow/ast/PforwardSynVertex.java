/*
 * Represents a FlowVertex node that carries one String child, attrName. A node can be built four
 * ways: through the constructors, through the static invoke, through Factory.invoke from a
 * positional array, or through Prodleton.reify from an AST after type, arity and annotation
 * checks. The child is stored exactly as given, which may be an unevaluated value.
 * getChild_attrName forces that value on first use and caches it in place. All attribute tables
 * are static, so every instance of this production shares them.
 */
package silver.compiler.definition.flow.ast;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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

/**
 * The synthesized attribute attrName of the forward.
 */
public final class PforwardSynVertex extends NFlowVertex {
	/**
	 * Position of attrName in every child array and switch in this class; reify, constructDirect
	 * and Factory.invoke all read index 0.
	 */
	public static final int i_attrName = 0;
	public static final String[] childNames = new String[]{"attrName"};
	public static final String[] childTypes = new String[]{null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_forwardSynVertex;
	/**
	 * Sized by the production's local-attribute count, so this array and the per-local arrays
	 * below have the same length and are indexed alike by getLocal, getLocalDecSite and
	 * getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute numbering and shared by all instances; an
	 * index outside the array makes getSynthesized throw ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowVertex.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the raw constructor argument until the first getChild_attrName call replaces it with
	 * the forced StringCatter.
	 */
	private Object child_attrName;

	/**
	 * Every other constructor delegates here; they pass a null origin, false for
	 * isUniqueInvocation, or both when a value is not supplied.
	 */
	public PforwardSynVertex(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attrName) {
		super();
		this.child_attrName = c_attrName;
	}
	public PforwardSynVertex(final NOriginInfo origin, final Object c_attrName) {
		this(origin, false, c_attrName);
	}
	public PforwardSynVertex(final boolean isUniqueInvocation, final Object c_attrName) {
		this(null, isUniqueInvocation, c_attrName);
	}
	public PforwardSynVertex(final Object c_attrName) {
		this((NOriginInfo) null, c_attrName);
	}
	/**
	 * Forces the stored value with Util.demand, casts it to StringCatter and writes it back, so
	 * later calls skip evaluation. A value of another type fails with ClassCastException at this
	 * call, not at construction.
	 */
	public final common.StringCatter getChild_attrName() {
		final common.StringCatter result = (common.StringCatter) Util.demand(this.child_attrName);
		this.child_attrName = result;
		return result;
	}
	/**
	 * The only child is not decorable, so the attrName case and the default branch give the same
	 * answer.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_attrName: return false;
			default: return false;
		}
	}
	/**
	 * Index 0 forces and caches the child; any other index returns null instead of throwing.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case i_attrName: return getChild_attrName();
			default: return null;
		}
	}
	/**
	 * Returns the field without forcing it, so the result is either the unevaluated argument or
	 * the value cached by an earlier getChild call.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_attrName: return child_attrName;
			default: return null;
		}
	}
	/**
	 * No child is decorable, so there is never a decoration site and every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	/**
	 * Must stay identical to the names reported by Prodleton.getName and Factory.toString, because
	 * all three identify the same production.
	 */
	public String getName() { return "silver:compiler:definition:flow:ast:forwardSynVertex"; }
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PforwardSynVertex> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PforwardSynVertex> {
		/**
		 * The checks run in a fixed order: the result type must unify with FlowVertex, there must
		 * be exactly one child, and there must be no annotations. Only then is the child reified
		 * as a String. For example, two child ASTs fail with "expected 1 child(ren), but got 2."
		 */
		public PforwardSynVertex reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:forwardSynVertex AST.");
			if (childASTs.length != 1) throw new SilverError("Production silver:compiler:definition:flow:ast:forwardSynVertex expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:flow:ast:forwardSynVertex expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_attrName = null;
			try {
				c_attrName = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_attrName]);
			} catch (SilverException e) {
				// Wraps the failure with the production name, the child name, the child count 1
				// and index 0, so the error trace names the child that failed.
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:forwardSynVertex", "attrName", 1, i_attrName, e);
			}
			// The node is built with a null origin, whatever origAST holds.
			return new PforwardSynVertex((NOriginInfo) null, c_attrName);
		}
		public PforwardSynVertex constructDirect(final Object[] children, final Object[] annos) {
			// Takes the child from position 0 without the type or count checks that reify
			// performs.
			return new PforwardSynVertex(children[0]);
		}
		public String getName() { return "silver:compiler:definition:flow:ast:forwardSynVertex"; }
		public RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() { return NFlowVertex.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:FlowVertex ::= String)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PforwardSynVertex> getProdleton() { return prodleton; }
	public static final NodeFactory<NFlowVertex> factory = new Factory();
	public static final class Factory extends NodeFactory<NFlowVertex> {
		/**
		 * Reads the single child from position 0 and leaves it unforced.
		 */
		public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PforwardSynVertex((NOriginInfo) null, false, children[0]);
		}
		/**
		 * Builds the curried type String -> FlowVertex. The one-argument function type is applied
		 * first to the String parameter and then to the FlowVertex result.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")); }
		public final String toString() { return "silver:compiler:definition:flow:ast:forwardSynVertex"; }
	}
	/**
	 * Direct-call shortcut that wraps the possibly unevaluated child without forcing it.
	 */
	public static NFlowVertex invoke(final OriginContext originCtx, final Object c_attrName) {
		return new PforwardSynVertex(false, c_attrName);
	}
}
