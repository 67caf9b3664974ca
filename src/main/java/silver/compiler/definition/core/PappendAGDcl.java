/*
 * Builds one AGDcl node out of two AGDcl children, h and t, and defines how that node's attributes
 * come from theirs. Nodes are created by the constructors, by the Factory from a call origin, or
 * by the Prodleton from a reified AST. Each child is kept unforced until first asked for. The
 * static tables are shared by every instance and filled by initProductionAttributeDefinitions:
 * unparse joins both children with a newline, env is passed to both, defs and occursDefs
 * concatenate the children's lists, and errors gains a jar-name check over both. The node never
 * forwards.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.CAoccursDefs;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * Final subclass of NAGDcl; the runtime reads this production's attribute equations through the
 * getters below, which look them up in the shared static arrays.
 */
public final class PappendAGDcl extends NAGDcl {
	/**
	 * Child positions; they pick the row of childInheritedAttributes and the case in each child
	 * switch, so h must stay 0 and t must stay 1.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childNames = {"h","t"};
	public static final String[] childTypes = {"silver:compiler:definition:core:AGDcl","silver:compiler:definition:core:AGDcl"};
	/**
	 * The local-attribute count comes from Init, and it sizes every per-local array below; the
	 * switches declare no locals of their own.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_appendAGDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by NAGDcl's synthesized-attribute numbers; a slot stays null until
	 * initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * One row per child, each as long as NAGDcl's inherited-attribute count; in this file only the
	 * env entry of each row is filled.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[NAGDcl.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NAGDcl.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both entries are -1, one per child.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either a pending value (such as a thunk) or the already forced NAGDcl; getChild_h and
	 * getChild_t overwrite it with the forced value.
	 */
	private Object child_h;
	private Object child_t;

	/**
	 * The other three constructors pass null origin and/or false uniqueness to this one.
	 */
	public PappendAGDcl(final NOriginInfo origin, final boolean isUnique, final Object child_h, final Object child_t) {
		super(origin, isUnique);
		this.child_h = child_h;
		this.child_t = child_t;
	}
	public PappendAGDcl(final NOriginInfo origin, final Object child_h, final Object child_t) { this(origin, false, child_h, child_t); }
	public PappendAGDcl(final boolean isUnique, final Object child_h, final Object child_t) { this(null, isUnique, child_h, child_t); }
	public PappendAGDcl(final Object child_h, final Object child_t) { this(null, child_h, child_t); }
	/**
	 * Forces the stored child through Util.demand and stores the result back, so later calls skip
	 * the forcing; the cast fails if the value is not an NAGDcl.
	 */
	public final NAGDcl getChild_h() { NAGDcl result = (NAGDcl)common.Util.demand(child_h); child_h = result; return result; }
	public final NAGDcl getChild_t() { NAGDcl result = (NAGDcl)common.Util.demand(child_t); child_t = result; return result; }
	/**
	 * The production has no annotations, so a null array returns this node unchanged and an empty
	 * array gives a copy with the same origin and children; the copy is built with isUnique false.
	 */
	public final PappendAGDcl updateAnnos(Object[] annotations) { 
		assert(!isUnique);
		if (annotations == null) return this;
		assert(annotations.length == 0);
		return new PappendAGDcl(origin, child_h, child_t);
	}
	public String getNameOfChild(int childIndex) {
		switch (childIndex) {
		case i_h: return "h";
		case i_t: return "t";
		}
		// Any index other than 0 or 1 gets null, not an exception.
		return null;
	}
	public boolean isChildDecorable(int childIndex) {
		switch (childIndex) {
		case i_h: return true;
		case i_t: return true;
		}
		return false;
	}
	public Object getChild(int childIndex) {
		switch (childIndex) {
		case i_h: return getChild_h();
		case i_t: return getChild_t();
		}
		return null;
	}
	public Object getChildLazy(int childIndex) {
		switch (childIndex) {
		case i_h: return child_h;
		case i_t: return child_t;
		}
		return null;
	}
	/**
	 * No case is declared, so every index returns null.
	 */
	public Lazy getChildDecSite(int childIndex) {
		switch (childIndex) {
		}
		return null;
	}
	public final int getNumberOfChildren() { return 2; }
	public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(int index) { return localInheritedAttributes[index]; }
	public Lazy[] getChildInheritedAttributes(int index) { return childInheritedAttributes[index]; }
	/**
	 * Rebuilds the node from the undecorated forms of both children that the decorated context
	 * holds, keeping this node's origin.
	 */
	public common.Node evalUndecorate(common.DecoratedNode context) { return new PappendAGDcl(origin, ((common.DecoratedNode)context).childUndecoratedLazy(i_h), ((common.DecoratedNode)context).childUndecoratedLazy(i_t)); }
	public boolean hasForward() { return false; }
	/**
	 * hasForward returns false, so reaching this method means the runtime was inconsistent; it
	 * throws rather than returning a node.
	 */
	public common.Node evalForward(common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:appendAGDcl erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(int index) { return localIsForward[index]; }
	public boolean isLocalDecorable(int index) { return localDecorable[index]; }
	public Lazy getLocal(int index) { return localAttributes[index]; }
	public Lazy getLocalDecSite(int index) { return localDecSites[index]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:definition:core:appendAGDcl"; }
	/**
	 * With a redex the new origin records both this node and the redex, otherwise only this node.
	 * Each child is forced and duplicated with a null redex, so only the top node carries the
	 * redex.
	 */
	public final NAGDcl duplicate(Node redex, common.ConsCell origins) {
		Object thePoriginOriginInfo;
		if (redex != null) {
			thePoriginOriginInfo = (Object)new silver.core.PoriginAndRedexOriginInfo(this, redex, origins, true, origins, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			thePoriginOriginInfo = (Object)new silver.core.PoriginOriginInfo(this, true, origins, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PappendAGDcl((silver.core.NOriginInfo)thePoriginOriginInfo, isUnique, getChild_h().duplicate(null, origins),getChild_t().duplicate(null, origins));
	}
	/**
	 * Passes the stored child values as they are, so no child is forced by an origin update.
	 */
	public final NAGDcl updateOriginInfo(silver.core.NOriginInfo oi) {
		return new PappendAGDcl(oi, isUnique, child_h, child_t);
	}
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"); }
	/**
	 * Writes this production's equations into the static tables; until it runs, the slots it sets
	 * stay null or keep whatever was put there before.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is h's unparse appended to the inner thunk, which appends a newline before t's
		// unparse. For h "a" and t "b" the result is "a\nb"; t is only read when the outer append
		// needs that thunk.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext wrtContext_v = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
					context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl),
					new Thunk(
						new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
									new StringCatter("\n"),
									context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl)
								}, null);
							}
						}
					)
				}, null);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv"),Integer.valueOf(68),Integer.valueOf(2),Integer.valueOf(68),Integer.valueOf(47),Integer.valueOf(1820),Integer.valueOf(1865)); }
		};
		// Child h gets this node's own env unchanged.
		childInheritedAttributes[i_h][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext wrtContext_v = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv"),Integer.valueOf(69),Integer.valueOf(2),Integer.valueOf(69),Integer.valueOf(34),Integer.valueOf(1868),Integer.valueOf(1900)); }
		};
		// Child t gets the same env as h, so neither child sees the other's definitions through
		// this equation.
		childInheritedAttributes[i_t][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext wrtContext_v = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv"),Integer.valueOf(69),Integer.valueOf(2),Integer.valueOf(69),Integer.valueOf(34),Integer.valueOf(1868),Integer.valueOf(1900)); }
		};
		// The slot holds a collection-attribute object; it is created only when the slot is empty,
		// so an object already placed there and its contents are kept.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext wrtContext_v = context.originCtx;
					return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{
						context.childDecoratedSynthesizedLazy(i_h, Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl),
						context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl)
					}, null);
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv"),Integer.valueOf(69),Integer.valueOf(2),Integer.valueOf(69),Integer.valueOf(34),Integer.valueOf(1868),Integer.valueOf(1900)); }
			}
		);
		// Same create-if-empty rule as for defs, using the occursDefs collection class.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] = new CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext wrtContext_v = context.originCtx;
					return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{
						context.childDecoratedSynthesizedLazy(i_h, Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl),
						context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl)
					}, null);
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv"),Integer.valueOf(69),Integer.valueOf(2),Integer.valueOf(69),Integer.valueOf(34),Integer.valueOf(1868),Integer.valueOf(1900)); }
			}
		);
		// Same create-if-empty rule for the errors collection.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext wrtContext_v = context.originCtx;
					return PwarnIfMultJarName.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_h, Init.silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_core_jarName__ON__silver_compiler_definition_core_AGDcl));
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AGDcl.sv"),Integer.valueOf(71),Integer.valueOf(2),Integer.valueOf(71),Integer.valueOf(56),Integer.valueOf(1904),Integer.valueOf(1958)); }
			}
		);
	}
	/**
	 * Runtime type information for this production, used to rebuild nodes by reflection and to
	 * report child names, child types and arity.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<PappendAGDcl> {
		public final String getName() { return "silver:compiler:definition:core:appendAGDcl"; }
		public final RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }
		public final String getTypeUnparse() { return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:AGDcl silver:compiler:definition:core:AGDcl)"; }
		/**
		 * Checks in order that the requested type unifies with AGDcl, that there are exactly 2
		 * children and that no annotations are given, then reifies h and t as AGDcl; the first
		 * failing check throws a SilverError.
		 */
		public final PappendAGDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] _children, final String[] _annoNames, final silver.core.NAST[] _annos) {
			assert _annoNames.length == _annos.length;
			common.TypeRep thisNontermType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!common.TypeRep.unify(resultType, thisNontermType)) {
				throw new common.exceptions.SilverError("reify is constructing "+resultType.toString()+", but found "+thisNontermType.toString()+" production silver:compiler:definition:core:appendAGDcl AST.");
			}
			if (_children.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:appendAGDcl expected " + Integer.toString(2) + " child(ren), but got " + _children.length + ".");
			}
			// The expected list is empty, so any annotation name at all makes Arrays.equals false
			// and throws.
			String[] expectedAnnotationNames = new String[]{};
			if (!java.util.Arrays.equals(_annoNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:appendAGDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(_annoNames, "none") + ".");
			}
			Object arg_h = null;
			try {
				arg_h = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AGDcl"), _children[0]);
			} catch (common.exceptions.SilverException e) {
				// Wraps the child's failure with the production name, the child name, the arity 2
				// and the child position, so the trace shows which child failed.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:appendAGDcl", "h", 2, 0, e);
			}
			Object arg_t = null;
			try {
				arg_t = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AGDcl"), _children[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:appendAGDcl", "t", 2, 1, e);
			}
			// The origin records the source AST and the rules with the from-reification flag.
			return new PappendAGDcl(
				new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
				arg_h,
				arg_t);
		}
		/**
		 * Takes the two children in h, t order and ignores the annotations; the new node has null
		 * origin and isUnique false.
		 */
		public final PappendAGDcl constructDirect(final Object[] _children, final Object[] _annos) {
			int childIndex = 0;
			Object _child_h = _children[childIndex];
			childIndex++;
			Object _child_t = _children[childIndex];
			childIndex++;
			childIndex = 0;
			return new PappendAGDcl(_child_h, _child_t);
		}
		public final int getChildCount() { return 2; }
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildNames() { return childNames; }
		public final String[] getChildTypes() { return childTypes; }
		public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public final RTTIManager.Prodleton<PappendAGDcl> getProdleton() { return prodleton; }
	/**
	 * Single shared instance returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PappendAGDcl> prodleton = new Prodleton();
	/**
	 * Shared factory through which other code can build this production as a function value.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();
	public static final class Factory extends NodeFactory<NAGDcl> {
		public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is made by the calling context; the annotations argument is ignored and
			// isUnique is false.
			return new PappendAGDcl(originCtx.makeNewConstructionOrigin(true), false, children[i_h], children[i_t]);
		}
		/**
		 * Describes a two-argument function type with no named parameters, applied to two AGDcl
		 * argument types and then the AGDcl result type, matching the Prodleton's type string.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:AGDcl")), new BaseTypeRep("silver:compiler:definition:core:AGDcl")), new BaseTypeRep("silver:compiler:definition:core:AGDcl")); }
		public final String toString() { return "silver:compiler:definition:core:appendAGDcl"; }
	}
}
