/*
 * A syntax-tree node with exactly one child, a named pattern, which is held lazily until first
 * demanded. Static tables of Lazy equations are shared by every instance and filled by
 * initProductionAttributeDefinitions; until it runs, their slots read as null. Most synthesized
 * attributes copy the child's attribute of the same name, count is fixed at 1, and the inherited
 * patternVarEnv passes from this node down to the child. The nested Factory and Prodleton build
 * instances from an argument array or from a reified AST. Copies made by duplicate,
 * updateOriginInfo, updateAnnos and evalUndecorate rebuild the node with new origin data.
 */
package silver.compiler.extension.patternmatching;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnamedPatternList_one extends NNamedPatternList {

	/**
	 * Index of the single child. The attribute equations and reify use it to address p in the
	 * child tables.
	 */
	public static final int i_p = 0;
	public static final String childNames[] = { "p"};
	public static final String childTypes[] = { "silver:compiler:extension:patternmatching:NamedPattern"};
	/**
	 * Every per-local array below is sized by this count from Init and indexed by local attribute
	 * number.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_namedPatternList_one;
	public static final String[] occurs_local = new String[num_local_attrs];
	//Attributes
	public static final Lazy[] synthesizedAttributes = new Lazy[NNamedPatternList.num_syn_attrs];
	/**
	 * One row per child. The static block sizes row 0 to the child's inherited attribute count,
	 * and initProductionAttributeDefinitions later writes into that row, so the row must exist
	 * first.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NNamedPatternList.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {
-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		//childInheritedAttributes
		childInheritedAttributes[0] = new Lazy[NNamedPattern.num_inh_attrs];
	}
	/**
	 * Holds either an unevaluated value or the NNamedPattern itself. getChild_p overwrites it with
	 * the demanded result, so later calls skip evaluation.
	 */
	private Object child_p;
	/**
	 * The other constructors chain here, defaulting origin to null and duplicate to false.
	 */
	public PnamedPatternList_one(final NOriginInfo origin, boolean duplicate, Object c_p) { super(origin, duplicate); child_p = c_p;}
	public PnamedPatternList_one(final NOriginInfo origin, Object c_p) { this(origin, false, c_p); }
	public PnamedPatternList_one(boolean duplicate, Object c_p) { this(null, duplicate, c_p); }
	public PnamedPatternList_one(Object c_p) { this(null, c_p); }
	/**
	 * The cast throws ClassCastException if the demanded value is not an NNamedPattern.
	 */
	public final NNamedPattern getChild_p() {
		final NNamedPattern tmp = (NNamedPattern)Util.demand(child_p);
		child_p = tmp;
		return tmp;
	}

	@Override
	public final PnamedPatternList_one updateAnnos(Object[] anno_values) {
		assert !isUnique;
		// A null array means no annotation change, so the same object is returned. This production
		// declares no annotations, so any non-null array must be empty. The copy keeps the origin
		// and the unforced child, but the constructor resets the duplicate flag to false.
		if (anno_values == null) return this;
		assert anno_values.length == 0;
		return new PnamedPatternList_one(origin, child_p);
	}

	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "p";
			default: return null;
		}
	}

	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_p();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_p;
			default: return null;
		}
	}

	/**
	 * No child has its own decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * The index is not range-checked. A slot the init method never filled returns null.
	 */
	public Lazy getSynthesized(final int att) {
        return synthesizedAttributes[att];
	}

	/**
	 * The production argument is used directly as a row index.
	 */
	public Lazy[] getLocalInheritedAttributes(int production) { return localInheritedAttributes[production]; }
	public Lazy[] getChildInheritedAttributes(int production) { return childInheritedAttributes[production]; }

	/**
	 * Rebuilds the node around the context's undecorated form of child 0 and keeps this node's
	 * origin.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new PnamedPatternList_one(origin, context.childUndecoratedLazy(0));
	}
	/**
	 * This production never forwards, so evalForward throws if it is called.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:patternmatching:namedPatternList_one erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int index) { return localIsForward[index]; }
	public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	public Lazy getLocal(final int index) { return localAttributes[index]; }
	public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:patternmatching:namedPatternList_one";
	}
	/**
	 * The new origin records this node as its source, and also records forward as the redex when
	 * forward is non-null. The child is forced and duplicated with a null forward but the same
	 * forwardedFrom, so the whole subtree is copied. isUnique is passed on as the duplicate flag.
	 */
	public NNamedPatternList duplicate(final Node forward, final ConsCell forwardedFrom) {
		final NOriginInfo new_oi;
		if (forward != null) {
			new_oi = new PoriginAndRedexOriginInfo(this, forward, forwardedFrom, true, forwardedFrom, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			new_oi = new PoriginOriginInfo(this, true, forwardedFrom, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnamedPatternList_one(new_oi, isUnique, getChild_p().duplicate(null, forwardedFrom));
	}
	/**
	 * Unlike duplicate, this does not force or copy the child. It only swaps the origin and keeps
	 * isUnique.
	 */
	public NNamedPatternList updateOriginInfo(final NOriginInfo oi) {
		return new PnamedPatternList_one(oi, isUnique, child_p);
	}
	
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList");
	}
	/**
	 * Each Lazy below is evaluated against the DecoratedNode it receives. getSourceLocation
	 * reports the grammar span that defines that equation. Each eval reads originCtx but never
	 * uses it further.
	 */
	static void initProductionAttributeDefinitions() {
		// The unparse of a one-element list is the child's unparse, unchanged.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_NamedPatternList] = 
		new Lazy() {
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx;
				originCtx = context.originCtx;
				return context.childDecorated(PnamedPatternList_one.i_p).synthesized(silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_NamedPattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(350), Integer.valueOf(2), Integer.valueOf(350), Integer.valueOf(26), Integer.valueOf(10053), Integer.valueOf(10077));
			}	
		
		};
		// A list with one named pattern has count 1. The value is returned boxed.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_count__ON__silver_compiler_extension_patternmatching_NamedPatternList] = 
		new Lazy() {
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx;
				originCtx = context.originCtx;
				return Integer.valueOf(1);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(351), Integer.valueOf(2), Integer.valueOf(351), Integer.valueOf(16), Integer.valueOf(10080), Integer.valueOf(10094));
			}	
		
		};
		// Pattern variables come only from the single child.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_NamedPatternList] = 
		new Lazy() {
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx;
				originCtx = context.originCtx;
				return context.childDecorated(PnamedPatternList_one.i_p).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_NamedPattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(353), Integer.valueOf(2), Integer.valueOf(353), Integer.valueOf(34), Integer.valueOf(10098), Integer.valueOf(10130));
			}	
		
		};
		// Inherited equation for child p. It is evaluated in this node's context and hands the
		// child the patternVarEnv that this list received.
		childInheritedAttributes[i_p][Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_NamedPattern] = 
		new Lazy() {
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx;
				originCtx = context.originCtx;
				return context.inherited(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_NamedPatternList);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(354), Integer.valueOf(2), Integer.valueOf(354), Integer.valueOf(38), Integer.valueOf(10133), Integer.valueOf(10169));
			}	
		
		};
		// The namedPatternList attribute is taken directly from the child's attribute of the same
		// name.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_namedPatternList__ON__silver_compiler_extension_patternmatching_NamedPatternList] = 
		new Lazy() {
			@SuppressWarnings("unchecked")
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx;
				originCtx = context.originCtx;
				return context.childDecorated(PnamedPatternList_one.i_p).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_namedPatternList__ON__silver_compiler_extension_patternmatching_NamedPattern);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), Integer.valueOf(355), Integer.valueOf(2), Integer.valueOf(355), Integer.valueOf(44), Integer.valueOf(10172), Integer.valueOf(10214));
			}	
		
		};
	}
	/**
	 * The factory takes args[0] as child p and ignores anno_values. The origin comes from the
	 * calling OriginContext, and the duplicate flag is false.
	 */
	public static final class Factory extends NodeFactory<NNamedPatternList> {
		public final NNamedPatternList invoke(final OriginContext originCtx, final Object[] args, final Object[] anno_values) {
			return new PnamedPatternList_one(originCtx.makeNewConstructionOrigin(true), false, args[0]);
		}
		public final AppTypeRep getType() {
			// A one-argument function type with no named parameters, from NamedPattern to
			// NamedPatternList.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPattern")), new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList"));
		}
		public final String toString() {
			return "silver:compiler:extension:patternmatching:namedPatternList_one";
		}
	}
	public static final RTTIManager.Prodleton<PnamedPatternList_one> prodleton = new Prodleton();
	public static final NodeFactory<NNamedPatternList> factory = new Factory();
	public static final class Prodleton extends RTTIManager.Prodleton<PnamedPatternList_one> {
		public Prodleton() { }
		/**
		 * The checks run in order: the expected type must unify with NamedPatternList, exactly one
		 * child must be given, and the annotation list must match. Only after these pass is the
		 * child reified.
		 */
		public PnamedPatternList_one reify(final NAST origAST, ConsCell annotations, final TypeRep expected, final NAST[] childReps, final String[] annoNames, final NAST[] annoReps) {
			assert annoNames.length == annoReps.length;
			final TypeRep actual = new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList");
			if (!TypeRep.unify(expected, actual))
				throw new SilverError("reify is constructing " + expected.toString() + ", but found " + actual.toString() + " production silver:compiler:extension:patternmatching:namedPatternList_one AST.");
			if(childReps.length != 1)
				throw new SilverError("Production silver:compiler:extension:patternmatching:namedPatternList_one expected 1 child(ren), but got " + childReps.length + ".");
			final String[] expectedAnnoNames = new String[] {};
			// The expected name list is empty, so any supplied annotation name causes a failure.
			if (!Arrays.equals(annoNames, expectedAnnoNames))
				throw new SilverError("Production silver:compiler:extension:patternmatching:namedPatternList_one expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			Object c_p = null;
			try {
				c_p = Reflection.reify(annotations, new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPattern"), childReps[i_p]);
			} catch (SilverException e) {
				// Wraps the child's failure with the production and child names, so the error
				// shows which child could not be reified.
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:namedPatternList_one", "p", 1, 0, e);
			}
			// The origin records origAST as the source and marks the node as built by reification.
			return new PnamedPatternList_one(new PoriginOriginInfo(origAST, Boolean.valueOf(true), annotations, OriginsUtil.SET_FROM_REIFICATION_OIT), c_p);
		}
		/**
		 * Reads the single child from args[0] and ignores annoValues, since there are no
		 * annotations. The node gets a null origin and a false duplicate flag.
		 */
		public PnamedPatternList_one constructDirect(Object[] args, Object[] annoValues) {
			int offset = 0;
			//c_p: Object
			Object c_p = args[offset];
			offset++;
			offset = 0;
			return new PnamedPatternList_one(c_p);
		}
		public String getName() { return "silver:compiler:extension:patternmatching:namedPatternList_one"; }
		public RTTIManager.Nonterminalton<NNamedPatternList> getNonterminalton() { return NNamedPatternList.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:extension:patternmatching:NamedPatternList ::= silver:compiler:extension:patternmatching:NamedPattern)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PnamedPatternList_one> getProdleton() { return prodleton; }
}
