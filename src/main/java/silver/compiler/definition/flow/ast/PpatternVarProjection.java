/*
 * Represents one node of the patternVarProjection production, whose three children (child,
 * typeName, patternVar) are String values held as StringCatter. The constructors store each child
 * unevaluated. The typed getters force a child through Util.demand on first use and write the
 * result back into its field. The static arrays, sized by num_local_attrs and
 * NPatternVarProjection.num_syn_attrs, are shared by every instance and reached through the
 * index-based accessors. The nested Prodleton rebuilds a node from an AST after checking its type,
 * child count and annotations, while Factory builds one straight from a children array and reports
 * the production's curried function type.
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
 * The pattern variable patternVar, bound to the child named child, of type typeName.
 */
public final class PpatternVarProjection extends NPatternVarProjection {
	/**
	 * Child indices used by the switches, by reify and by the childNames order. childNames must
	 * list its names in this same 0, 1, 2 order, or reflection would pair names with the wrong
	 * children.
	 */
	public static final int i_child = 0;
	public static final int i_typeName = 1;
	public static final int i_patternVar = 2;
	public static final String[] childNames = new String[]{"child", "typeName", "patternVar"};
	public static final String[] childTypes = new String[]{null, null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_patternVarProjection;
	/**
	 * Every per-local array below has num_local_attrs slots and is static, so all instances share
	 * one set of local attribute tables. An index i is valid only for 0 <= i < num_local_attrs.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NPatternVarProjection.num_syn_attrs];
	/**
	 * Holds one row per child, three in all. Each row starts null and is returned unchanged by
	 * getChildInheritedAttributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds the value passed to the constructor until its getter runs; after that
	 * it holds the forced StringCatter.
	 */
	private Object child_child;
	private Object child_typeName;
	private Object child_patternVar;

	/**
	 * The other constructors all lead here. This one only stores the three children, with no
	 * forcing or type check, so a wrong value surfaces later, when a getter casts it to
	 * StringCatter.
	 */
	public PpatternVarProjection(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_child, final Object c_typeName, final Object c_patternVar) {
		super();
		this.child_child = c_child;
		this.child_typeName = c_typeName;
		this.child_patternVar = c_patternVar;
	}
	public PpatternVarProjection(final NOriginInfo origin, final Object c_child, final Object c_typeName, final Object c_patternVar) {
		this(origin, false, c_child, c_typeName, c_patternVar);
	}
	public PpatternVarProjection(final boolean isUniqueInvocation, final Object c_child, final Object c_typeName, final Object c_patternVar) {
		this(null, isUniqueInvocation, c_child, c_typeName, c_patternVar);
	}
	public PpatternVarProjection(final Object c_child, final Object c_typeName, final Object c_patternVar) {
		this((NOriginInfo) null, c_child, c_typeName, c_patternVar);
	}
	/**
	 * Forces child_child through Util.demand, casts the result to StringCatter and overwrites the
	 * field with it. Repeat calls and getChildLazy then see the forced value rather than the
	 * original argument. A value that is not a StringCatter throws ClassCastException here.
	 */
	public final common.StringCatter getChild_child() {
		final common.StringCatter result = (common.StringCatter) Util.demand(this.child_child);
		this.child_child = result;
		return result;
	}
	public final common.StringCatter getChild_typeName() {
		final common.StringCatter result = (common.StringCatter) Util.demand(this.child_typeName);
		this.child_typeName = result;
		return result;
	}
	public final common.StringCatter getChild_patternVar() {
		final common.StringCatter result = (common.StringCatter) Util.demand(this.child_patternVar);
		this.child_patternVar = result;
		return result;
	}
	/**
	 * Every index reports false, including indices outside 0 to 2, so no child of this production
	 * is treated as decorable.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_child: return false;
			case i_typeName: return false;
			case i_patternVar: return false;
			default: return false;
		}
	}
	/**
	 * Returns the forced child for indices 0 to 2; for example, getChild(i_typeName) calls
	 * getChild_typeName(). Any other index yields null rather than throwing.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case i_child: return getChild_child();
			case i_typeName: return getChild_typeName();
			case i_patternVar: return getChild_patternVar();
			default: return null;
		}
	}
	/**
	 * Returns the field without forcing it, so the result is the raw constructor argument until
	 * the matching getter has run once.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_child: return child_child;
			case i_typeName: return child_typeName;
			case i_patternVar: return child_patternVar;
			default: return null;
		}
	}
	/**
	 * Only a default branch exists, so every index returns null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 3; }
	/**
	 * These accessors index straight into the shared static arrays, so an out-of-range index
	 * throws ArrayIndexOutOfBoundsException instead of returning null as getChild does.
	 */
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:flow:ast:patternVarProjection"; }
	/**
	 * Builds a fresh BaseTypeRep on each call. The type named is the nonterminal
	 * PatternVarProjection, not the production name that getName returns.
	 */
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:flow:ast:PatternVarProjection"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PpatternVarProjection> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PpatternVarProjection> {
		/**
		 * Runs its checks in a fixed order before any child is touched: resultType must unify with
		 * PatternVarProjection, there must be exactly three child ASTs, and there must be no
		 * annotations. For example, two child ASTs raise a SilverError ending "expected 3
		 * child(ren), but got 2.". Each child is then reified as a String, in index order.
		 */
		public PpatternVarProjection reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:PatternVarProjection");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:patternVarProjection AST.");
			if (childASTs.length != 3) throw new SilverError("Production silver:compiler:definition:flow:ast:patternVarProjection expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// Comparing against an empty array means that any annotation name at all makes reify
			// fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:flow:ast:patternVarProjection expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_child = null;
			try {
				c_child = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_child]);
			} catch (SilverException e) {
				// Wraps the failure with the production name, the child's name, the child count
				// and its index. The trace then shows which child failed; for typeName these are
				// "typeName", 3 and 1.
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:patternVarProjection", "child", 3, i_child, e);
			}
			Object c_typeName = null;
			try {
				c_typeName = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_typeName]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:patternVarProjection", "typeName", 3, i_typeName, e);
			}
			Object c_patternVar = null;
			try {
				c_patternVar = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_patternVar]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:patternVarProjection", "patternVar", 3, i_patternVar, e);
			}
			// The children are already reified at this point, and the node is built with a null
			// origin.
			return new PpatternVarProjection((NOriginInfo) null, c_child, c_typeName, c_patternVar);
		}
		/**
		 * Takes the first three entries of children in index order and ignores annos. An array
		 * shorter than three throws ArrayIndexOutOfBoundsException.
		 */
		public PpatternVarProjection constructDirect(final Object[] children, final Object[] annos) {
			return new PpatternVarProjection(children[0], children[1], children[2]);
		}
		public String getName() { return "silver:compiler:definition:flow:ast:patternVarProjection"; }
		public RTTIManager.Nonterminalton<NPatternVarProjection> getNonterminalton() { return NPatternVarProjection.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:PatternVarProjection ::= String String String)"; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PpatternVarProjection> getProdleton() { return prodleton; }
	public static final NodeFactory<NPatternVarProjection> factory = new Factory();
	public static final class Factory extends NodeFactory<NPatternVarProjection> {
		public final NPatternVarProjection invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores originCtx and annotations and passes false for isUniqueInvocation. children
			// must hold at least three entries.
			return new PpatternVarProjection((NOriginInfo) null, false, children[0], children[1], children[2]);
		}
		/**
		 * Builds the curried type String -> String -> String -> PatternVarProjection. A
		 * FunctionTypeRep of arity 3 is applied to String three times, one AppTypeRep per child,
		 * and the outermost AppTypeRep adds the result type, matching getTypeUnparse.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:PatternVarProjection")); }
		public final String toString() { return "silver:compiler:definition:flow:ast:patternVarProjection"; }
	}
}
