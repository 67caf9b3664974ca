/*
 * Represents the empty end of a pattern list: a node with no children, no annotations and no
 * forward. Its synthesized attribute equations are installed by initProductionAttributeDefinitions
 * into a static table that every instance shares. They give an empty unparse string, a count of
 * zero, and empty lists for pattern variables and for the pattern list. Nodes come from the
 * constructors, from the Factory (given an origin context), or from the Prodleton when an AST is
 * reified, which first checks the type, child count and annotations. duplicate and
 * updateOriginInfo return fresh nodes that differ only in origin information.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// pattern list terminator
public final class PpatternList_nil extends NPatternList {
	public static final String [] childNames = { };
	public static final String [] childTypes = { };
	/**
	 * Every per-local array below has this length, so any key passed to getLocal,
	 * isLocalDecorable, getLocalIsForward or getNameOfLocalAttr must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_patternList_nil;


	public static final String [] occurs_local = new String [num_local_attrs];
	/**
	 * Indexed by Init's synthesized-attribute indices and sized by num_syn_attrs; slots stay null
	 * until initProductionAttributeDefinitions fills them, and this file fills four.
	 */
	public static final Lazy [] synthesizedAttributes = 
		new Lazy [num_syn_attrs];
	/**
	 * With no children there are zero rows, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any key.
	 */
	public static final Lazy [][] childInheritedAttributes = new Lazy [0][];

	public static final boolean [] localDecorable = new boolean [num_local_attrs];
	public static final Lazy [] localAttributes = new Lazy [num_local_attrs];
	public static final Lazy [] localDecSites = new Lazy [num_local_attrs];

	public static final Lazy [][] localInheritedAttributes =
		new Lazy [num_local_attrs][];


	public static final Lazy [] forwardInheritedAttributes = 
		new Lazy [num_inh_attrs];

	public static final boolean [] localIsForward = new boolean [num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Every other constructor delegates here; origin may be null, meaning no origin information is
	 * recorded.
	 */
	public PpatternList_nil(final NOriginInfo origin, final boolean isUniqueInvocation) {
	super(origin, isUniqueInvocation);
	}

	public PpatternList_nil(final NOriginInfo origin) {
		this(origin, false);
	}

	public PpatternList_nil(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PpatternList_nil() {
		this(null);
	}

	/**
	 * As the productions that still give a location annotation build it; the location is not kept.
	 */
	public PpatternList_nil(final Object location) {
		// Gives the same node as the no-argument constructor: null origin and not unique.
		this((NOriginInfo) null, false);
	}

	@Override
	public final PpatternList_nil updateAnnos(Object[] annos) {
		// Only non-unique nodes may have their annotations updated; a null array returns this same
		// instance.
		assert(!isUnique);
		if (annos == null) { return this; }
		// The production has no annotations, so the array must be empty and the result is a plain
		// copy carrying the same origin.
		assert(annos.length == 0);

		return new PpatternList_nil(origin);
	}

	/**
	 * With no children, every index reaches the default, so these lookups give null or false for
	 * any input.
	 */
	@Override public String getNameOfChild(int index) { switch (index) {
		default: return null;
	}}
	@Override public boolean isChildDecorable(int index) { switch (index) {
		default: return false;
	}}

	@Override public Object getChild(int index) { switch (index) {
		default: return null;
	}}

	@Override public Object getChildLazy(int index) { switch (index) {
		default: return null;
	}}


	public Lazy getChildDecSite(int index) { switch (index) {
		default: return null;
	}}


	@Override
	public final int getNumberOfChildren() { return 0; }

	/**
	 * A slot with no equation here returns null rather than throwing, as long as the index is
	 * within num_syn_attrs.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy [] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy [] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * There are no children to undecorate, so the node is its own undecorated form.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so this should never be reached; reaching it raises an internal
	 * error rather than returning a node.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:patternmatching:patternList_nil erroneously claimed to forward");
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
		return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() { return "silver:compiler:extension:patternmatching:patternList_nil"; }

	@Override
	public NPatternList duplicate(final Node redex, final ConsCell notes) {
		// With a redex, the copy records both this node and the redex; without one, it records
		// only this node. In both cases the notes are attached and the uniqueness flag is kept.
		return new PpatternList_nil(redex!=null?new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true),notes, OriginsUtil.SET_AT_NEW_OIT):new PoriginOriginInfo(this, Boolean.valueOf(true),notes, OriginsUtil.SET_AT_NEW_OIT), this.isUnique);
	}
	@Override
	public NPatternList updateOriginInfo(final NOriginInfo originInfo) {
		// Swaps in the given origin while keeping uniqueness; the result carries no other state.
		return new PpatternList_nil(originInfo, this.isUnique);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList");
	}

	/**
	 * Each Lazy below reads the context's origin context but returns a constant. getSourceLocation
	 * reports the grammar position of the equation, as file, start line and column, end line and
	 * column, and character offsets.
	 */
	static void initProductionAttributeDefinitions() {
		
		/* Equation for silver:langutil:unparse occurs on silver:compiler:extension:patternmatching:PatternList */
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("");}

			public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"),
																	Integer.valueOf(1165), Integer.valueOf(2), Integer.valueOf(1165), Integer.valueOf(19), Integer.valueOf(48150), Integer.valueOf(48167));}
		};
				
		
		
		/* Equation for silver:compiler:extension:patternmatching:count occurs on silver:compiler:extension:patternmatching:PatternList */
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_count__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The empty list contributes zero, so a list's count is the sum contributed by the
				// nodes before this terminator.
				return Integer.valueOf((int) 0);}

			public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"),
																	Integer.valueOf(1166), Integer.valueOf(2), Integer.valueOf(1166), Integer.valueOf(16), Integer.valueOf(48170), Integer.valueOf(48184));}
		};
				
		
		
		/* Equation for silver:compiler:extension:patternmatching:patternVars occurs on silver:compiler:extension:patternmatching:PatternList */
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// ConsCell.nil is the empty list, so reaching the end of a pattern list adds no
				// pattern variables.
				return ConsCell.nil;}

			public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"),
																	Integer.valueOf(1168), Integer.valueOf(2), Integer.valueOf(1168), Integer.valueOf(23), Integer.valueOf(48188), Integer.valueOf(48209));}
		};
				
		
		
		/* Equation for silver:compiler:extension:patternmatching:patternList occurs on silver:compiler:extension:patternmatching:PatternList */
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternList__ON__silver_compiler_extension_patternmatching_PatternList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;}

			public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"),
																	Integer.valueOf(1169), Integer.valueOf(2), Integer.valueOf(1169), Integer.valueOf(23), Integer.valueOf(48212), Integer.valueOf(48233));}
		};
		
	}
	
	/**
	 * The single shared instance that getProdleton returns for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PpatternList_nil> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PpatternList_nil> {
		
		@Override
		public PpatternList_nil reify(NAST origAST, ConsCell rules, final TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Names and ASTs are paired by position, so their lengths must match.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList");
			// The requested type must unify with the fixed PatternList type; otherwise a
			// SilverError names both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:patternList_nil AST.");
			}
			// Any child AST is rejected; for example, one child gives the message "expected 0
			// child(ren), but got 1."
			if(childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:patternList_nil expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { };
			// Only an empty name array equals the expected one, so any annotation at all raises a
			// SilverError.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:patternList_nil expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// The origin records the source AST and rules and marks the node as set by
			// reification; uniqueness is false through the one-argument constructor.
			return new PpatternList_nil(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		@Override
		public PpatternList_nil constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			return new PpatternList_nil();
		}
		
		public String getName() { return "silver:compiler:extension:patternmatching:patternList_nil"; }

		public RTTIManager.Nonterminalton<NPatternList> getNonterminalton() { return NPatternList.nonterminalton; }

		/**
		 * The signature takes no arguments and yields PatternList.
		 */
		public String getTypeUnparse() { return "(silver:compiler:extension:patternmatching:PatternList ::= )"; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() {
			return PpatternList_nil.occurs_inh; }
		public String[] getChildNames() { return PpatternList_nil.childNames; }
		public String[] getChildTypes() { return PpatternList_nil.childTypes; }

		public Lazy[][] getChildInheritedAttributes() {
			return PpatternList_nil.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PpatternList_nil> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NPatternList> factory = new Factory();

	public static final class Factory extends NodeFactory<NPatternList> {

		@Override
		public final NPatternList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context; children and annotations are ignored
			// since the production takes none.
			return new PpatternList_nil(originCtx.makeNewConstructionOrigin(true));
		}

		@Override
		public final AppTypeRep getType() {
			// A function type of zero parameters whose result is PatternList, matching
			// getTypeUnparse in the Prodleton.
			return new AppTypeRep(
				new FunctionTypeRep(0, new String[]{

				}),
				new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")
			);
		}

		@Override
		public final String toString() {
			// Gives the same full production name as getName.
			return "silver:compiler:extension:patternmatching:patternList_nil";
		}

	}
}
