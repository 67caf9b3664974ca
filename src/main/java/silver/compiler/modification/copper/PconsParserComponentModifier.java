/*
 * Represents one cons cell of a list of parser component modifiers, with a head child h holding a
 * single modifier and a tail child t holding the rest of the list. Children are stored as possibly
 * unevaluated objects; the getters force them and cache the result back into the field. Static
 * tables shared by every instance hold the production's attribute definitions, and
 * initProductionAttributeDefinitions fills in unparse as the head's text followed by the tail's.
 * The nested Prodleton rebuilds a node from an AST by reflection, and Factory builds one from a
 * positional child array.
 */
package silver.compiler.modification.copper;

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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PconsParserComponentModifier extends NParserComponentModifiers {
	/**
	 * Child indices used by every switch below and as row keys of childInheritedAttributes, so h
	 * is always slot 0 and t slot 1.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	/**
	 * childNames and childTypes are parallel arrays indexed by i_h and i_t.
	 */
	public static final String[] childNames = { "h", "t" };
	public static final String[] childTypes = { "silver:compiler:modification:copper:ParserComponentModifier", "silver:compiler:modification:copper:ParserComponentModifiers" };
	/**
	 * Sizes every local-attribute table below; all of them are indexed by the same local key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_consParserComponentModifier;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static, so one definition table serves all instances; slots are indexed by the Init
	 * attribute indices and stay null until initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NParserComponentModifiers.num_syn_attrs];
	/**
	 * One row per child; the rows are allocated in the static block because the two children
	 * belong to different nonterminals with different inherited-attribute counts.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NParserComponentModifiers.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for both children, one entry per child index.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Row 0 is sized for the head's nonterminal ParserComponentModifier, row 1 for the tail's
		// ParserComponentModifiers.
		childInheritedAttributes[0] = new Lazy[NParserComponentModifier.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NParserComponentModifiers.num_inh_attrs];
	}

	/**
	 * c_h and c_t may be already evaluated values or thunks; nothing is forced here.
	 */
	public PconsParserComponentModifier(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(origin, isUniqueInvocation);
		child_h = c_h;
		child_t = c_t;
	}

	/**
	 * Convenience overloads default isUniqueInvocation to false and origin to null.
	 */
	public PconsParserComponentModifier(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}

	public PconsParserComponentModifier(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}

	public PconsParserComponentModifier(final Object c_h, final Object c_t) {
		this(null, c_h, c_t);
	}

	private Object child_h;
	public final NParserComponentModifier getChild_h() {
		// Util.demand evaluates a thunk if needed; storing the result back means later calls skip
		// evaluation. A child of the wrong type fails here with a ClassCastException.
		final NParserComponentModifier result = (NParserComponentModifier) Util.demand(child_h);
		child_h = result;
		return result;
	}

	private Object child_t;
	public final NParserComponentModifiers getChild_t() {
		final NParserComponentModifiers result = (NParserComponentModifiers) Util.demand(child_t);
		child_t = result;
		return result;
	}

	@Override
	public final PconsParserComponentModifier updateAnnos(final /* @Nullable */ Object[] annos) {
		// Only non-unique nodes may be copied this way.
		assert !isUnique;
		// A null array means nothing changes, so the same instance is returned; otherwise the
		// production has no annotations, so the array must be empty and a plain copy with isUnique
		// false is built.
		if(annos == null) {
			return this;
		} else {
			assert annos.length == 0;
			return new PconsParserComponentModifier(origin, child_h, child_t);
		}
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_h: return "h";
		case i_t: return "t";
		// Any index other than 0 or 1 yields null rather than an exception.
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_h: return true;
		case i_t: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_h: return this.getChild_h();
		case i_t: return this.getChild_t();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		// Returns the raw field without forcing it, so callers may receive a thunk.
		case i_h: return child_h;
		case i_t: return child_t;
		default: return null;
		}
	}

	@Override
	/* @Nullable */ public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index gives null.
		switch(index) {
		default: return null;
		}
	}

	@Override
		public final int getNumberOfChildren() {
			return 2;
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

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds an undecorated copy from the context's children lazily, keeping this node's
		// origin.
		return new PconsParserComponentModifier(origin, context.childUndecoratedLazy(0),context.childUndecoratedLazy(1));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:copper:consParserComponentModifier erroneously claimed to forward");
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
		return "silver:compiler:modification:copper:consParserComponentModifier";
	}

	@Override
	public NParserComponentModifiers duplicate(final Node redex, final ConsCell notes) {
		final Object newOrigin;
		if(redex != null) {
				newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PconsParserComponentModifier((NOriginInfo)newOrigin, isUnique, getChild_h().duplicate(null, notes), getChild_t().duplicate(null, notes));
	}

	@Override
	public NParserComponentModifiers updateOriginInfo(final NOriginInfo oi) {
		// Keeps the raw child fields, so no child is forced by changing the origin.
		return new PconsParserComponentModifier(oi, isUnique, child_h, child_t);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:copper:ParserComponentModifiers");
	}

	/**
	 * Until this runs, the unparse slot of synthesizedAttributes is null and getSynthesized
	 * returns null for it.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is the head's unparse appended to the tail's unparse
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponentModifiers] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Append is invoked on the String semigroup with an origin context for this node,
				// and both arguments are passed as lazy synthesized values of the decorated
				// children. For example, a head unparse "a" and a tail unparse "b" give "ab".
				return	new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[]{context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponentModifier), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_ParserComponentModifiers)} ,null);
			}

			@Override
			public final NLocation getSourceLocation() {
				// Reports where this equation is defined in the grammar source, for error
				// messages.
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ParserDcl.sv"), 99, 2, 99, 39, 4262, 4299);
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PconsParserComponentModifier> {
		public PconsParserComponentModifier reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:ParserComponentModifiers");
			// The requested type must unify with ParserComponentModifiers; otherwise the AST is
			// for the wrong nonterminal.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:consParserComponentModifier AST.");
			}
			// Exactly two child ASTs are accepted, matching h and t.
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:modification:copper:consParserComponentModifier expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// The production declares no annotations, so any supplied annotation name is rejected.
			final String[] expectedAnnotationNames = new String[] { };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:consParserComponentModifier expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_h;
			Object c_t;
			// Each child is reified in its own try so the ChildReifyTraceException names the
			// failing child and its position, 0 for h or 1 for t, out of 2.
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:ParserComponentModifier"), childASTs[0]);
				c_t = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:consParserComponentModifier", "h", 2, 0, e);
			}
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:ParserComponentModifiers"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:consParserComponentModifier", "t", 2, 1, e);
			}
			// The origin ties the new node to its source AST and marks it as built by reification.
			return new PconsParserComponentModifier(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
		}

		/**
		 * Children are read positionally, h then t; annos is ignored and the node gets a null
		 * origin and is not unique.
		 */
		public PconsParserComponentModifier constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_h = children[counter]; counter++;
			final Object c_t = children[counter]; counter++;
			counter = 0;
			return new PconsParserComponentModifier(c_h, c_t);
		}
		public String getName() { return "silver:compiler:modification:copper:consParserComponentModifier"; }
		public RTTIManager.Nonterminalton<NParserComponentModifiers> getNonterminalton() {
			return NParserComponentModifiers.nonterminalton;
		}
		public String getTypeUnparse() { return "(silver:compiler:modification:copper:ParserComponentModifiers ::= silver:compiler:modification:copper:ParserComponentModifier silver:compiler:modification:copper:ParserComponentModifiers)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		/**
		 * occurs_inh comes from the nonterminal's base class.
		 */
		public String[] getOccursInh() {return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	/**
	 * One shared Prodleton serves all instances through getProdleton.
	 */
	public static final RTTIManager.Prodleton<PconsParserComponentModifier> prodleton = new Prodleton();
	
	@Override
	public RTTIManager.Prodleton<PconsParserComponentModifier> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NParserComponentModifiers> factory = new Factory();

	public static final class Factory extends NodeFactory<NParserComponentModifiers> {
		@Override
		public final NParserComponentModifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children at positions 0 and 1 are passed on unforced; annotations are ignored, and
			// the origin is made fresh from the calling context.
			return new PconsParserComponentModifier(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes the constructor as a two-argument function taking a
			// ParserComponentModifier and a ParserComponentModifiers and returning
			// ParserComponentModifiers, built by applying the function type to each argument and
			// then the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:modification:copper:ParserComponentModifier")), new BaseTypeRep("silver:compiler:modification:copper:ParserComponentModifiers")), new BaseTypeRep("silver:compiler:modification:copper:ParserComponentModifiers"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:consParserComponentModifier";
		}
	}
}
