/*
 * Defines the two-child Regex production silver:regex:seq, which holds r1 and r2 as objects that
 * are demanded and cached the first time they are read. Static tables shared by all instances hold
 * the attribute equations; initProductionAttributeDefinitions installs two printing equations,
 * where seqPP joins the children's seqPP and basePP wraps that in one pair of parentheses.
 * Duplication forces and copies both children recursively, while updateOriginInfo reuses them
 * untouched. The Prodleton reifies ASTs by checking type, child count and annotations, then
 * reifying each child in order, and the Factory builds nodes at call sites.
 */
package silver.regex;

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
import java.util.Arrays;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The regular expression that matches a string of the first followed by one of the second.
 */
public final class Pseq extends NRegex {
	/**
	 * Child indices; they follow the order of childNames, childTypes and every switch below.
	 */
	public static final int i_r1 = 0;
	public static final int i_r2 = 1;
	public static final String[] childNames = new String[]{"r1", "r2"};
	public static final String[] childTypes = new String[]{"silver:regex:Regex", "silver:regex:Regex"};
	public static final int num_local_attrs = Init.count_local__ON__silver_regex_seq;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NRegex.num_syn_attrs];
	/**
	 * One row per child, each sized in the static block to NRegex's inherited-attribute count, so
	 * equations for r1 and r2 can be stored by attribute index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegex.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new Lazy[NRegex.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NRegex.num_inh_attrs];
	}

	/**
	 * Holds either the object passed to the constructor or, once getChild_r1 has run, the demanded
	 * NRegex; getChildLazy returns whichever is stored at that moment.
	 */
	private Object child_r1;
	private Object child_r2;

	public Pseq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_r1, final Object c_r2) {
		super(origin, isUniqueInvocation);
		this.child_r1 = c_r1;
		this.child_r2 = c_r2;
	}
	public Pseq(final NOriginInfo origin, final Object c_r1, final Object c_r2) {
		this(origin, false, c_r1, c_r2);
	}
	public Pseq(final boolean isUniqueInvocation, final Object c_r1, final Object c_r2) {
		this(null, isUniqueInvocation, c_r1, c_r2);
	}
	public Pseq(final Object c_r1, final Object c_r2) {
		this((NOriginInfo) null, c_r1, c_r2);
	}

	/**
	 * Demands the stored child, casts it to NRegex, and writes it back so that later calls reuse
	 * the result without demanding it again.
	 */
	public final NRegex getChild_r1() {
		final NRegex result = (NRegex) Util.demand(child_r1);
		child_r1 = result;
		return result;
	}

	/**
	 * Same demand-and-cache rule as getChild_r1, applied to the second child.
	 */
	public final NRegex getChild_r2() {
		final NRegex result = (NRegex) Util.demand(child_r2);
		child_r2 = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "r1";
			case 1: return "r2";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// Both children are decorable, so each can receive inherited attributes from
			// childInheritedAttributes.
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			// getChild demands and caches the child, while getChildLazy below returns the stored
			// object without demanding it.
			case 0: return getChild_r1();
			case 1: return getChild_r2();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_r1;
			case 1: return child_r2;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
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
		// Children come from the decorated context at indices 0 and 1 rather than from child_r1
		// and child_r2.
		return new Pseq(this.origin, isUnique, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:regex:seq erroneously claimed to forward");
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
		return "silver:regex:seq";
	}

	@Override
	public NRegex duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			// With a redex, only this root's origin records it; the children below are duplicated
			// with a null redex.
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Forces both children and duplicates each one with the same notes, so the whole subtree
		// is copied with new origins.
		return new Pseq(oi, isUnique, (NRegex) this.getChild_r1().duplicate(null, notes), (NRegex) this.getChild_r2().duplicate(null, notes));
	}
	@Override
	public NRegex updateOriginInfo(final NOriginInfo oi) {
		// Reuses the stored child objects as they are, whether demanded or not, so the new node
		// shares its children with this one.
		return new Pseq(oi, isUnique, this.child_r1, this.child_r2);
	}
	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:regex:Regex");
	}

	static void initProductionAttributeDefinitions() {
		// seqPP of a sequence is just both children's seqPP side by side; for seq(a, seq(b, c))
		// the inner seq adds no brackets of its own.
		synthesizedAttributes[Init.silver_regex_seqPP__ON__silver_regex_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new silver.langutil.pp.Pcat(false, context.childDecoratedSynthesizedLazy(0, Init.silver_regex_seqPP__ON__silver_regex_Regex), context.childDecoratedSynthesizedLazy(1, Init.silver_regex_seqPP__ON__silver_regex_Regex));
			}
		};
		// basePP puts one pair of parentheses around this node's own seqPP, so seq(a, seq(b, c))
		// prints as "(" then the text of a, b and c, then ")".
		synthesizedAttributes[Init.silver_regex_basePP__ON__silver_regex_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("(")), new silver.langutil.pp.Pcat(false, context.synthesized(Init.silver_regex_seqPP__ON__silver_regex_Regex), new silver.langutil.pp.Ptext(false, new common.StringCatter(")"))));
			}
		};
	}

	public static final RTTIManager.Prodleton<Pseq> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<Pseq> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Pseq> {
		@Override
		public Pseq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Pairing of names and ASTs is checked only by assert, so it goes unchecked when
			// assertions are off.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:regex:Regex");
			// Fails when the requested result type cannot unify with Regex.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:seq AST.");
			}
			// Exactly two child ASTs are required; any other count is an error.
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:regex:seq expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// Comparing with an empty array means any annotation name at all is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:regex:seq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object r_r1 = null;
			try {
				// Each child is reified as Regex in order, so a failure in r1 surfaces before r2
				// is tried.
				r_r1 = Reflection.reify(rules, new common.BaseTypeRep("silver:regex:Regex"), childASTs[0]);
			} catch(SilverException e) {
				// Rewraps the child's failure with the production name, the child name, the child
				// count 2 and the child's index.
				throw new ChildReifyTraceException("silver:regex:seq", "r1", 2, 0, e);
			}
			Object r_r2 = null;
			try {
				r_r2 = Reflection.reify(rules, new common.BaseTypeRep("silver:regex:Regex"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:regex:seq", "r2", 2, 1, e);
			}
			// Reified nodes get no origin and go through the constructor that sets the uniqueness
			// flag to false.
			return new Pseq((NOriginInfo) null, r_r1, r_r2);
		}
		@Override
		public Pseq constructDirect(final Object[] children, final Object[] annos) {
			// children must hold r1 then r2; nothing is checked or demanded here.
			return new Pseq((NOriginInfo) null, children[0], children[1]);
		}
		@Override
		public String getName() {
			return "silver:regex:seq";
		}
		@Override
		public RTTIManager.Nonterminalton<NRegex> getNonterminalton() {
			return NRegex.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::Regex ::= r1::silver:regex:Regex r2::silver:regex:Regex";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return NRegex.occurs_inh;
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

	public static final NodeFactory<NRegex> factory = new Factory();
	public static final class Factory extends NodeFactory<NRegex> {
		@Override
		public final NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Stores children 0 and 1 as given, without demanding them, and records a construction
			// origin from the context.
			return new Pseq(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			// Describes a function taking two Regex arguments and returning Regex, written as
			// nested applications.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:regex:Regex")), new common.BaseTypeRep("silver:regex:Regex")), new common.BaseTypeRep("silver:regex:Regex"));
		}
		@Override
		public final String toString() {
			return "silver:regex:seq";
		}
	}
}
