/*
 * Describes one command-line flag as a node with four children: flagParser, a Flag that does the
 * reading; description and name, both String; and paramString, a Maybe String. Children 0 and 3
 * are nonterminals and decorable, while 1 and 2 are plain strings, and this split shows up in
 * childTypes, isChildDecorable, the static block that allocates inherited-attribute slots, and
 * evalUndecorate. Each child is stored lazily and cached after its first getter call. The node
 * never forwards. Reify checks the type, four children and no annotations, then reifies the
 * children in order 0 to 3 and stops at the first failure.
 */
package silver.util.cmdargs;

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
import common.exceptions.SilverInternalError;
import java.util.Arrays;
import silver.core.NAST;

/**
 * A flag: how it reads the command line, its help text, its name and the description of its argument.
 */
public final class PflagSpec extends NFlagSpec {
	/**
	 * Child indices 0 to 3; they must stay in step with childNames, childTypes,
	 * childInhContextTypeVars, every switch below and the order of childASTs in reify.
	 */
	public static final int i_flagParser = 0;
	public static final int i_description = 1;
	public static final int i_name = 2;
	public static final int i_paramString = 3;
	public static final String[] childNames = new String[]{"flagParser", "description", "name", "paramString"};
	/**
	 * A type is named only for the decorable children, flagParser and paramString; the two String
	 * children are null.
	 */
	public static final String[] childTypes = new String[]{"silver:util:cmdargs:Flag", null, null, "silver:core:Maybe<String>"};
	public static final int num_local_attrs = Init.count_local__ON__silver_util_cmdargs_flagSpec;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlagSpec.num_syn_attrs];
	/**
	 * One row per child; the static block fills only rows 0 and 3, so the rows for description and
	 * name stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NFlagSpec.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, four in all.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new Lazy[NFlag.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[silver.core.NMaybe.num_inh_attrs];
	}

	/**
	 * Each field holds its child as passed in, possibly unevaluated, until its getter replaces it
	 * with the demanded value.
	 */
	private Object child_flagParser;
	private Object child_description;
	private Object child_name;
	private Object child_paramString;

	public PflagSpec(final boolean isUniqueInvocation, final Object c_flagParser, final Object c_description, final Object c_name, final Object c_paramString) {
		super(isUniqueInvocation);
		this.child_flagParser = c_flagParser;
		this.child_description = c_description;
		this.child_name = c_name;
		this.child_paramString = c_paramString;
	}
	public PflagSpec(final Object c_flagParser, final Object c_description, final Object c_name, final Object c_paramString) {
		this(false, c_flagParser, c_description, c_name, c_paramString);
	}

	/**
	 * Demands flagParser and caches it as an NFlag; any other value fails here with
	 * ClassCastException.
	 */
	public final NFlag getChild_flagParser() {
		final NFlag result = (NFlag) Util.demand(child_flagParser);
		child_flagParser = result;
		return result;
	}

	public final common.StringCatter getChild_description() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_description);
		child_description = result;
		return result;
	}

	public final common.StringCatter getChild_name() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_name);
		child_name = result;
		return result;
	}

	/**
	 * Demands paramString and caches it as an NMaybe node, so an absent argument description is a
	 * Maybe value and not a null field.
	 */
	public final silver.core.NMaybe getChild_paramString() {
		final silver.core.NMaybe result = (silver.core.NMaybe) Util.demand(child_paramString);
		child_paramString = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "flagParser";
			case 1: return "description";
			case 2: return "name";
			case 3: return "paramString";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// flagParser and paramString are decorable, description and name are not; out-of-range
		// indices give false.
		switch(index) {
			case 0: return true;
			case 1: return false;
			case 2: return false;
			case 3: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_flagParser();
			case 1: return getChild_description();
			case 2: return getChild_name();
			case 3: return getChild_paramString();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_flagParser;
			case 1: return child_description;
			case 2: return child_name;
			case 3: return child_paramString;
			default: return null;
		}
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
		// Decorable children 0 and 3 are taken through context.childUndecoratedLazy, so the copy
		// holds their undecorated form, while the plain strings are passed as stored; the
		// uniqueness flag is kept.
		return new PflagSpec(isUnique, context.childUndecoratedLazy(0), child_description, child_name, context.childUndecoratedLazy(3));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:util:cmdargs:flagSpec erroneously claimed to forward");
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
		return "silver:util:cmdargs:flagSpec";
	}
	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:util:cmdargs:FlagSpec");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PflagSpec> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PflagSpec> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PflagSpec> {
		@Override
		public PflagSpec reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:util:cmdargs:FlagSpec");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:util:cmdargs:flagSpec AST.");
			}
			// An AST with three or five children is rejected here, before any child is reified.
			if(childASTs.length != 4) {
				throw new SilverError("Production silver:util:cmdargs:flagSpec expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:util:cmdargs:flagSpec expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object r_flagParser = null;
			try {
				r_flagParser = Reflection.reify(rules, new common.BaseTypeRep("silver:util:cmdargs:Flag"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:util:cmdargs:flagSpec", "flagParser", 4, 0, e);
			}
			Object r_description = null;
			try {
				r_description = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:util:cmdargs:flagSpec", "description", 4, 1, e);
			}
			Object r_name = null;
			try {
				r_name = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:util:cmdargs:flagSpec", "name", 4, 2, e);
			}
			Object r_paramString = null;
			try {
				// Maybe String is built as the Maybe type applied to String, matching entry 3 of
				// childTypes.
				r_paramString = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("String")), childASTs[3]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:util:cmdargs:flagSpec", "paramString", 4, 3, e);
			}
			return new PflagSpec(false, r_flagParser, r_description, r_name, r_paramString);
		}
		@Override
		public PflagSpec constructDirect(final Object[] children, final Object[] annos) {
			// Takes the children in index order with no count or type check; an array shorter than
			// four throws ArrayIndexOutOfBoundsException.
			return new PflagSpec(false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public String getName() {
			return "silver:util:cmdargs:flagSpec";
		}
		@Override
		public RTTIManager.Nonterminalton<NFlagSpec> getNonterminalton() {
			return NFlagSpec.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Lists the four children in the same order as their indices.
			return "top::FlagSpec ::= flagParser::silver:util:cmdargs:Flag description::String name::String paramString::silver:core:Maybe<String>";
		}
		@Override
		public int getChildCount() {
			return 4;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return NFlagSpec.occurs_inh;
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

	public static final NodeFactory<NFlagSpec> factory = new Factory();
	public static final class Factory extends NodeFactory<NFlagSpec> {
		@Override
		public final NFlagSpec invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Same as constructDirect; originCtx and annotations are not read.
			return new PflagSpec(false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final TypeRep getType() {
			// Built by applying a four-argument function type to each child type in index order,
			// then to FlagSpec as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:util:cmdargs:Flag")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:util:cmdargs:FlagSpec"));
		}
		@Override
		public final String toString() {
			return "silver:util:cmdargs:flagSpec";
		}
	}
}
