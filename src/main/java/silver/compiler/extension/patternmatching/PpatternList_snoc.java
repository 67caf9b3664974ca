/*
 * Represents a pattern list built by putting one more pattern after an existing pattern list, with
 * the separating comma token as a middle child. Children are stored as lazy objects, and the
 * getters demand and cache them. The node forwards to an append of the undecorated first list and
 * a one-element list holding the last pattern. It also defines its own unparse, which joins the
 * two child unparses with ", ". The static attribute tables are shared by every instance and are
 * indexed by counts and indices from Init; initProductionAttributeDefinitions fills the unparse
 * slot, which stays null until that call. The nested Prodleton and Factory build nodes from ASTs
 * or from child arrays.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PpatternList_snoc extends NPatternList {
	/**
	 * Child positions used by getChild, getChildLazy, childInheritedAttributes and the
	 * context.childDecoratedLazy(0 or 2) calls below; they must stay in step with childNames and
	 * childTypes.
	 */
	public static final int i_ps = 0;
	public static final int i__G_1 = 1;
	public static final int i_p = 2;
	public static final String[] childNames = { "ps","_G_1","p" };
	/**
	 * The comma token at index 1 has a null type entry, which matches isChildDecorable returning
	 * false for it.
	 */
	public static final String[] childTypes = { "silver:compiler:extension:patternmatching:PatternList",null,"silver:compiler:extension:patternmatching:Pattern" };
	/**
	 * Every local-attribute array below is sized by this count from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_patternList_snoc;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NPatternList.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes;
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPatternList.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, each -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1,-1,-1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// One slot per child, but only children 0 and 2 get inherited-attribute arrays; slot 1
		// stays null because the comma child is never decorated.
		childInheritedAttributes = new Lazy[3][];
		childInheritedAttributes[0] = new Lazy[NPatternList.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NPattern.num_inh_attrs];
	}
	
	/**
	 * Held as Object so a child can be a thunk or an already computed value; the typed getters
	 * replace a thunk with its result on first access.
	 */
	private Object child_ps;
	private Object child__G_1;
	private Object child_p;
	public PpatternList_snoc(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ps, final Object c__G_1, final Object c_p) {
		super(origin, isUniqueInvocation);
		child_ps = c_ps;
		child__G_1 = c__G_1;
		child_p = c_p;
	}
	public PpatternList_snoc(final NOriginInfo origin, final Object c_ps, final Object c__G_1, final Object c_p) {
		this(origin, false, c_ps, c__G_1, c_p);
	}
	public PpatternList_snoc(final boolean isUniqueInvocation, final Object c_ps, final Object c__G_1, final Object c_p) {
		this(null, isUniqueInvocation, c_ps, c__G_1, c_p);
	}
	public PpatternList_snoc(final Object c_ps, final Object c__G_1, final Object c_p) {
		this(null, c_ps, c__G_1, c_p);
	}
	public final NPatternList getChild_ps() {
		final NPatternList result;
		result = (NPatternList)Util.demand(child_ps);
		// Writes the demanded value back so later calls skip evaluation, and getChildLazy then
		// returns the value itself rather than the thunk.
		child_ps = result;
		return result;
	}
	public final silver.compiler.definition.core.TComma_t getChild__G_1() {
		final silver.compiler.definition.core.TComma_t result;
		result = (silver.compiler.definition.core.TComma_t)Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}
	public final NPattern getChild_p() {
		final NPattern result;
		result = (NPattern)Util.demand(child_p);
		child_p = result;
		return result;
	}
	@Override
	public final PpatternList_snoc updateAnnos(final Object[] annos) {
		assert !isUnique; //Unique updates should not occur.
		// A null array means nothing to update, so the same node is returned.
		if (annos == null) { return this; }
		// The production has no annotations, so any non-null array must be empty; the rebuilt node
		// shares the stored children and origin and is created non-unique.
		assert annos.length == 0;
		return new PpatternList_snoc(origin, child_ps,child__G_1,child_p);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "ps";
		case 1: return "_G_1";
		case 2: return "p";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return true;
		case 1: return false;
		case 2: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild_ps();
		case 1: return this.getChild__G_1();
		case 2: return this.getChild_p();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_ps;
		case 1: return child__G_1;
		case 2: return child_p;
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
	@Override public final int getNumberOfChildren() {
		return 3;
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
	/**
	 * Rebuilds the node from the undecorated forms of the two decorated children; the comma token
	 * is reused as stored because it is never decorated.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PpatternList_snoc(origin, context.childUndecoratedLazy(0), child__G_1, context.childUndecoratedLazy(2));
	}
	@Override public boolean hasForward() {
		// Because this is true, attributes without a definition here are answered through the tree
		// from evalForward.
		return true;
	}
	/**
	 * Builds appendPatternList(undecorated ps, patternList_one(undecorated p)) and marks the
	 * result as a forward of the current node. For example, ps = a, b and p = c forward to
	 * appending [a, b] and [c]. Each origin context carries the context node and no notes.
	 */
	public Node evalForward(final DecoratedNode context) {
		return (Node)silver.compiler.extension.patternmatching.PappendPatternList.invoke(new common.OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(0), new common.OriginContext(context.getNode(), null)), new silver.compiler.extension.patternmatching.PpatternList_one(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null)))).duplicateForForwarding(context.getNode(), "Case.sv:1146:14");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable( final int key ) {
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
	public final String getNameOfLocalAttr( final int index ) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:patternmatching:patternList_snoc";
	}
	@Override
	public silver.compiler.extension.patternmatching.NPatternList duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PpatternList_snoc(oi, isUnique, this.getChild_ps().duplicate(null, notes), this.child__G_1, this.getChild_p().duplicate(null, notes));
	}
	@Override
	public silver.compiler.extension.patternmatching.NPatternList updateOriginInfo(final NOriginInfo oi) {
		// Keeps the children exactly as stored, thunks included, and swaps only the origin.
		return new PpatternList_snoc(oi, isUnique, child_ps, child__G_1, child_p);
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:patternmatching:PatternList");
	}
	public static final RTTIManager.Prodleton<PpatternList_snoc> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PpatternList_snoc> {
		/**
		 * Checks that the requested type unifies with PatternList, that there are exactly three
		 * child ASTs and that there are no annotations. It then reifies each child against its
		 * expected type. A failure in any child is rethrown with the production name, child name,
		 * child count and index, so nested errors show where they occurred.
		 */
		public PpatternList_snoc reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:patternmatching:PatternList");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:patternList_snoc AST.");
			}
			if (childASTs.length != 3) throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:patternList_snoc expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[0];
			// expectedAnnotationNames is empty, so this passes only when no annotation names were
			// given.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:patternmatching:patternList_snoc expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_ps;
			try {
				c_ps = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:patternList_snoc", "ps", 3, 0, e);
			}
			final Object c__G_1;
			try {
				c__G_1 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:patternList_snoc", "_G_1", 3, 1, e);
			}
			final Object c_p;
			try {
				c_p = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:patternList_snoc", "p", 3, 2, e);
			}
			// The origin points at the source AST and is tagged as coming from reification.
			return new PpatternList_snoc(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_ps,c__G_1,c_p);
		}
		/**
		 * Reads children in the order ps, comma, p, so the array needs at least three entries. The
		 * annotation array is not read, since the production has none.
		 */
		public PpatternList_snoc constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
			final Object c_ps = children[counter];
			counter++;
			final Object c__G_1 = children[counter];
			counter++;
			final Object c_p = children[counter];
			counter++;
			counter = 0;
			return new PpatternList_snoc(c_ps,c__G_1,c_p);
		}
		public String getName() {
			return "silver:compiler:extension:patternmatching:patternList_snoc";
		}
		public RTTIManager.Nonterminalton<NPatternList> getNonterminalton() {
			return NPatternList.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:extension:patternmatching:PatternList ::= silver:compiler:extension:patternmatching:PatternList silver:compiler:definition:core:Comma_t silver:compiler:extension:patternmatching:Pattern)";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PpatternList_snoc> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NPatternList> factory = new Factory();
	public static final class Factory extends NodeFactory<NPatternList> {
		public final NPatternList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each call makes a fresh construction origin from the caller's context, and the node
			// is created non-unique.
			return new PpatternList_snoc(originCtx.makeNewConstructionOrigin(true), false, children[0],children[1],children[2]);
		}
		public final AppTypeRep getType() {
			// Curried form of the production's type: the function type of arity 3 is applied in
			// turn to PatternList, Comma_t and Pattern, and then to the PatternList result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"));
		}
		public final String toString() {
			return "silver:compiler:extension:patternmatching:patternList_snoc";
		}
	}
	static void initProductionAttributeDefinitions() {
		// Computes ps.unparse ++ (", " ++ p.unparse), with the inner append wrapped in a Thunk so
		// it is built only when the outer append demands it. For example, "x, y" and "z" give "x,
		// y, z".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_PatternList), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new StringCatter(", "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern) }, null);
					}
				})}, null);
			}

			// Points error reports for this equation at its definition in Case.sv, given as start
			// and end line, column and character offsets.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), 1144, 2, 1144, 48, 47541, 47587);
			}
		};
	}
}
