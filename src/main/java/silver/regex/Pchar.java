/*
 * Regex production with one String child, c, kept lazily and forced on first typed read.
 * initProductionAttributeDefinitions installs its two synthesized attributes into the
 * per-production static table: the class form wraps PescapeRegexClassChar's output in Pjust, and
 * the base form is PescapeRegexChar's output. The node never forwards. Copies keep the child
 * reference and only change origin. Prodleton.reify validates type, child count and annotations
 * before reifying c as a String; Factory builds nodes from a one-element children array.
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
 * The regular expression that matches one character.
 */
public final class Pchar extends NRegex {
	/**
	 * Position of c in every per-child array and switch below.
	 */
	public static final int i_c = 0;
	public static final String[] childNames = new String[]{"c"};
	public static final String[] childTypes = new String[]{null};
	public static final int num_local_attrs = Init.count_local__ON__silver_regex_char;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NRegex.num_syn_attrs];
	/**
	 * One row per child, for c only; isChildDecorable always says false for it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Local tables are sized by Init's count for this production and start empty.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegex.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unforced value or the StringCatter; getChild_c stores the forced value back,
	 * so later reads and getChildLazy see the StringCatter itself.
	 */
	private Object child_c;

	/**
	 * Full constructor; the shorter ones default origin to null and isUniqueInvocation to false.
	 */
	public Pchar(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c) {
		super(origin, isUniqueInvocation);
		this.child_c = c_c;
	}
	public Pchar(final NOriginInfo origin, final Object c_c) {
		this(origin, false, c_c);
	}
	public Pchar(final boolean isUniqueInvocation, final Object c_c) {
		this(null, isUniqueInvocation, c_c);
	}
	public Pchar(final Object c_c) {
		this((NOriginInfo) null, c_c);
	}

	public final common.StringCatter getChild_c() {
		// A ClassCastException results if c does not demand to a StringCatter.
		final common.StringCatter result = (common.StringCatter) Util.demand(child_c);
		child_c = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "c";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// c is a plain string, so both branches give false.
		switch(index) {
			case 0: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			// Index 0 forces c; every other index gives null without error.
			case 0: return getChild_c();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			// Returns the field as is, forced or not, so callers can pass it on without evaluating
			// it.
			case 0: return child_c;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		// Static table shared by all Pchar nodes, indexed by Init's attribute constants; null
		// until set.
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
		// Rebuilds with the same origin, uniqueness and child reference.
		return new Pchar(this.origin, isUnique, child_c);
	}
	@Override
	public boolean hasForward() {
		// Never forwards; evalForward throws if called anyway.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:regex:char erroneously claimed to forward");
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
		return "silver:regex:char";
	}

	@Override
	public NRegex duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// With a redex the new origin records both this node and the redex with the notes; without
		// one, only this node.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pchar(oi, isUnique, this.child_c);
	}
	@Override
	public NRegex updateOriginInfo(final NOriginInfo oi) {
		// Only origin changes; the child reference is passed along as it is.
		return new Pchar(oi, isUnique, this.child_c);
	}
	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:regex:Regex");
	}

	/**
	 * Writes into the static table, so every Pchar shares these definitions; until this runs,
	 * getSynthesized for these indices gives null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_regex_classPP__ON__silver_regex_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// childAsIsLazy(0) passes c to the escaper as it stands, and the OriginContext is
				// built from the decorated node's undecorated node.
				return new silver.core.Pjust(false, PescapeRegexClassChar.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0)));
			}
		};
		synthesizedAttributes[Init.silver_regex_basePP__ON__silver_regex_Regex] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return PescapeRegexChar.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0));
			}
		};
	}

	public static final RTTIManager.Prodleton<Pchar> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<Pchar> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Pchar> {
		@Override
		public Pchar reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:regex:Regex");
			// resultType must unify with Regex; otherwise reify throws a SilverError naming both
			// types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:char AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:regex:char expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// An empty expected list means any annotation at all is rejected.
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:regex:char expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object r_c = null;
			try {
				r_c = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch(SilverException e) {
				// A failure is rethrown as ChildReifyTraceException naming the production and
				// child c.
				throw new ChildReifyTraceException("silver:regex:char", "c", 1, 0, e);
			}
			// Reified nodes get no origin.
			return new Pchar((NOriginInfo) null, r_c);
		}
		@Override
		public Pchar constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] as is, with no type or count check.
			return new Pchar((NOriginInfo) null, children[0]);
		}
		@Override
		public String getName() {
			return "silver:regex:char";
		}
		@Override
		public RTTIManager.Nonterminalton<NRegex> getNonterminalton() {
			return NRegex.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::Regex ::= c::String";
		}
		@Override
		public int getChildCount() {
			return 1;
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
			// Origin from makeNewConstructionOrigin(true), uniqueness false; annotations are
			// ignored.
			return new Pchar(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// String to Regex, nested as PapplyAST peels it: types [String, Regex] with one
			// positional parameter.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:regex:Regex"));
		}
		@Override
		public final String toString() {
			return "silver:regex:char";
		}
	}
}
