/*
 * Represents one cons cell of a class body in the compiler's tree: a head class body item plus the
 * rest of the body, built directly, through the factory, or by reification from an AST. The two
 * children are stored as given and only forced when a getter demands them, after which the forced
 * value replaces the stored one. Static tables indexed by attribute or local ids describe the
 * production to the runtime, and initProductionAttributeDefinitions fills the synthesized slots
 * for unparse and classMembers, each combining the head's value with the tail's.
 */
package silver.compiler.definition.core;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PconsClassBody extends NClassBody  {

	/**
	 * Child indices used by the child switches, childInheritedAttributes and
	 * childDecoratedSynthesizedLazy; they must stay in the same order as childNames and
	 * childTypes.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;

	public static final String[] childNames = {"h", "t"};
	public static final String[] childTypes = {"silver:compiler:definition:core:ClassBodyItem", "silver:compiler:definition:core:ClassBody"};

	/**
	 * Every local table below is sized by this count from Init, so a key valid here is valid for
	 * all of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_consClassBody;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by NClassBody synthesized attribute ids; slots not set by
	 * initProductionAttributeDefinitions stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NClassBody.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {   childInheritedAttributes[i_h] = new Lazy[NClassBodyItem.num_inh_attrs];
   childInheritedAttributes[i_t] = new Lazy[NClassBody.num_inh_attrs];
	}

	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	public static final RTTIManager.Prodleton<PconsClassBody> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PconsClassBody> {

		/**
		 * Checks in order that resultType unifies with ClassBody, that exactly 2 child ASTs are
		 * given and that no annotations are given, then reifies head and tail against their
		 * expected types. A failure in the tail, for example, is rethrown naming child "t" at
		 * index 1 of 2.
		 */
		public PconsClassBody reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ClassBody");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:core:consClassBody expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// An empty array, so only a zero-length annotationNames passes the comparison.
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:consClassBody expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_h;
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:consClassBody", "h", 2, 0, e);
			}
			final Object c_t;
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ClassBody"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:consClassBody", "t", 2, 1, e);
			}
			// The new node's origin records the source AST and the rules passed in.
			return new PconsClassBody(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
		}

		/**
		 * Children are read positionally, head first then tail; the annos array is not read.
		 */
		public PconsClassBody constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_h = children[counter];
			counter += 1;
			final Object c_t = children[counter];
			counter += 1;
			counter = 0;
			return new PconsClassBody(c_h, c_t);
		}

		public String getName() {
			return "silver:compiler:definition:core:consClassBody";
		}

		public RTTIManager.Nonterminalton<NClassBody> getNonterminalton() {
			return NClassBody.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ClassBody ::= silver:compiler:definition:core:ClassBodyItem silver:compiler:definition:core:ClassBody)";
		}

		public int getChildCount() { return 2; }

		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() {
			return PconsClassBody.occurs_inh;
		}

		public String[] getChildNames() {
			return PconsClassBody.childNames;
		}

		public String[] getChildTypes() {
			return PconsClassBody.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PconsClassBody.childInheritedAttributes;
		}

	}

	/**
	 * Children may be unevaluated values here; nothing is forced until a getter is called.
	 */
	public PconsClassBody(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(origin, isUniqueInvocation);
		child_h = c_h;
		child_t = c_t;
	}

	public PconsClassBody(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}

	// Leaves the origin info unset.
	public PconsClassBody(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}

	// Leaves the origin info unset; not a unique invocation.
	public PconsClassBody(final Object c_h, final Object c_t) {
		this(null, c_h, c_t);
	}


	private Object child_h;
	public final NClassBodyItem getChild_h() {
		// Demands the stored head and stores the result back, so later calls and getChildLazy
		// return the already-evaluated node.
		NClassBodyItem result = (NClassBodyItem) Util.demand(child_h);
		child_h = result;
		return result;
	}

	private Object child_t;
	public final NClassBody getChild_t() {
		NClassBody result = (NClassBody) Util.demand(child_t);
		child_t = result;
		return result;
	}

	// for safe casting
	public final silver.compiler.definition.core.PconsClassBody updateAnnos(Object[] annos) {
		assert(!isUnique);
		if (annos == null) { return this; }
		assert(annos.length == 0); // If this production has annos, this is wrong.
		return new PconsClassBody(this.origin, this.child_h, this.child_t);
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0:
				return "h";
			case 1:
				return "t";
			default: return null;
		}
	}

	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}

	/**
	 * Forces the child through its getter; any other index gives null.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0:
				return getChild_h();
			case 1:
				return getChild_t();
			default: return null;
		}
	}

	/**
	 * Returns whatever is stored, forced or not, without demanding it.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return child_h;
			case 1:
				return child_t;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy getSynthesized(final int index) {
		// An index outside the synthesized table throws ArrayIndexOutOfBoundsException rather than
		// returning null.
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from the context's undecorated child values, keeping this node's
		// origin.
		return new PconsClassBody(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	/**
	 * Because this returns false, reaching evalForward means the runtime was misled and it fails
	 * with an internal error.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:consClassBody erroneously claimed to forward");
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
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:definition:core:consClassBody";
	}

	/**
	 * The copy's origin points at this node, and also at redex when one is given.
	 */
	public NClassBody duplicate(Node redex, common.ConsCell notes) {
		Object o;
		if (redex != null) {
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		else 
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Both children are forced and duplicated recursively with a null redex, so only the top
		// copy records the redex.
		return new PconsClassBody((NOriginInfo) o, this.isUnique, this.getChild_h().duplicate(null, notes), this.getChild_t().duplicate(null, notes));
	}

	public NClassBody updateOriginInfo(NOriginInfo oi) {
		// Keeps the stored children as they are, unforced, and swaps only the origin.
		return new PconsClassBody(oi, this.isUnique, this.child_h, this.child_t);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ClassBody");
	}

	public RTTIManager.Prodleton<PconsClassBody> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NClassBody> {
		public final NClassBody invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] becomes the head and children[1] the tail; annotations are not read and
			// the node is never marked unique.
			return new PconsClassBody(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Curried type of the constructor: ClassBodyItem, then ClassBody, giving ClassBody.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem")),new BaseTypeRep("silver:compiler:definition:core:ClassBody")),new BaseTypeRep("silver:compiler:definition:core:ClassBody"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:consClassBody";
		}
	};

	public static final NodeFactory<NClassBody> factory = new Factory();

	/**
	 * Must run before any decorated consClassBody demands unparse or classMembers, since those
	 * slots are null until set here.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Unparse is the head's unparse appended to "\n" plus the tail's unparse, with the
				// tail part wrapped in a Thunk so it is built only when the outer append demands
				// it; a head "a" and tail "b" give "a\nb".
				return (Object) new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBodyItem), new Thunk<>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("\n"), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBody)}, null);
							}
						})}, null);
			}
			public final NLocation getSourceLocation() {
				// Points a runtime error in this equation back to its place in the grammar source.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), 93, 2, 93, 47, 3603, 3648);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBody] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Class members are the head's list appended with the tail's using the list
				// semigroup, head first, so a head [x] and tail [y, z] give [x, y, z].
				return ((common.NodeFactory) Util.<common.NodeFactory>uncheckedCast(((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append()))).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_h, Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBodyItem), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBody)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ClassDcl.sv"), 94, 2, 94, 54, 3651, 3703);
			}
		};
	}
}
