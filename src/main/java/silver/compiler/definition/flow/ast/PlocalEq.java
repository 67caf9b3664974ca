/*
 * Defines the flow-definition node for a local equation, with six children: the prod, fName and
 * typeName strings, the isNT and isFwrd flags, and a deps list of FlowVertex values. Children are
 * stored unforced, then forced and cached on first access through the typed getters, while
 * getChild and getChildLazy expose them by position. Attribute behaviour lives in static tables
 * shared by every instance, and initProductionAttributeDefinitions must run before those tables
 * are read: it installs the localTreeContribs and prodGraphContribs bases and the flowEdges
 * equation. Prodleton rebuilds a node from an AST with type and arity checks, and Factory builds
 * one from a positional children array.
 */
package silver.compiler.definition.flow.ast;

import common.DecoratedNode;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Every instance shares the static attribute tables below; only the six child slots belong to each
 * node.
 */
public final class PlocalEq extends NFlowDef {
	/**
	 * Child positions; they match the order of constructor arguments, the getChild and
	 * getChildLazy switches and the reify steps, so all of these must change together.
	 */
	public static final int i_prod = 0;
	public static final int i_fName = 1;
	public static final int i_typeName = 2;
	public static final int i_isNT = 3;
	public static final int i_isFwrd = 4;
	public static final int i_deps = 5;
	/**
	 * Parallel to the i_ indices; childTypes gives no explicit type for any position.
	 */
	public static final String[] childNames = { "prod", "fName", "typeName", "isNT", "isFwrd", "deps"};
	public static final String[] childTypes = { null, null, null, null, null, null};
	/**
	 * The local-attribute count comes from Init and sizes every per-local table below, so an index
	 * i into them must lie in 0..num_local_attrs-1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_localEq;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Init attribute constants and sized for every synthesized attribute on
	 * FlowDef; slots stay null until initProductionAttributeDefinitions fills the three this
	 * production defines.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NFlowDef.num_syn_attrs];
	/**
	 * One row per child (six); no row is filled in this class, and no child is decorable.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child slot holds either an unforced value or, once its getter has run, the forced
	 * result that replaced it.
	 */
	private Object child_prod;
	private Object child_fName;
	private Object child_typeName;
	private Object child_isNT;
	private Object child_isFwrd;
	private Object child_deps;
	/**
	 * All other constructors end here; the children are stored exactly as passed, with no
	 * evaluation, so a thunk argument is forced only when a getter asks for it.
	 */
	public PlocalEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_fName, final Object c_typeName, final Object c_isNT, final Object c_isFwrd, final Object c_deps) {
		child_prod = c_prod;
		child_fName = c_fName;
		child_typeName = c_typeName;
		child_isNT = c_isNT;
		child_isFwrd = c_isFwrd;
		child_deps = c_deps;
	}
	/**
	 * Convenience overloads supply null for origin and false for isUniqueInvocation, then delegate
	 * to the full constructor.
	 */
	public PlocalEq(final NOriginInfo origin, final Object c_prod, final Object c_fName, final Object c_typeName, final Object c_isNT, final Object c_isFwrd, final Object c_deps) {
		this(origin, false, c_prod, c_fName, c_typeName, c_isNT, c_isFwrd, c_deps);
	}
	public PlocalEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_fName, final Object c_typeName, final Object c_isNT, final Object c_isFwrd, final Object c_deps) {
		this(null, isUniqueInvocation, c_prod, c_fName, c_typeName, c_isNT, c_isFwrd, c_deps);
	}
	public PlocalEq(final Object c_prod, final Object c_fName, final Object c_typeName, final Object c_isNT, final Object c_isFwrd, final Object c_deps) {
		this(null, c_prod, c_fName, c_typeName, c_isNT, c_isFwrd, c_deps);
	}

	/**
	 * Forces the child through Util.demand and writes the result back, so later calls skip
	 * evaluation; the cast throws ClassCastException if the forced value is not a StringCatter.
	 */
	public final common.StringCatter getChild_prod() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_prod);
		child_prod = result;
		return result;
	}
	public final common.StringCatter getChild_fName() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_fName);
		child_fName = result;
		return result;
	}
	public final common.StringCatter getChild_typeName() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_typeName);
		child_typeName = result;
		return result;
	}
	/**
	 * Same force-and-cache pattern as getChild_prod, with the result cast to Boolean.
	 */
	public final Boolean getChild_isNT() {
		final Boolean result = (Boolean) common.Util.demand(child_isNT);
		child_isNT = result;
		return result;
	}
	public final Boolean getChild_isFwrd() {
		final Boolean result = (Boolean) common.Util.demand(child_isFwrd);
		child_isFwrd = result;
		return result;
	}
	/**
	 * Forces deps, the list that flowEdges maps over; caching it lets every later reader see one
	 * evaluated list.
	 */
	public final common.ConsCell getChild_deps() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_deps);
		child_deps = result;
		return result;
	}

	/**
	 * No child of this production is decorable, whatever the index.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			default: return false;
		}
	}

	/**
	 * Forces the child at index 0..5, in i_ order, via its getter, which also caches it; any other
	 * index gives null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_prod();
			case 1: return getChild_fName();
			case 2: return getChild_typeName();
			case 3: return getChild_isNT();
			case 4: return getChild_isFwrd();
			case 5: return getChild_deps();
			default: return null;
		}
	}
	/**
	 * Returns the stored slot as is, forced or not, so callers can pass it on without triggering
	 * evaluation.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_prod;
			case 1: return child_fName;
			case 2: return child_typeName;
			case 3: return child_isNT;
			case 4: return child_isFwrd;
			case 5: return child_deps;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 6;
	}

	/**
	 * These accessors read the shared static tables directly; an out-of-range i throws
	 * ArrayIndexOutOfBoundsException and an unset slot comes back null.
	 */
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public String getName() {
		return "silver:compiler:definition:flow:ast:localEq";
	}
	/**
	 * Builds a fresh type object on every call, naming the FlowDef nonterminal this production
	 * constructs.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}

	/**
	 * Fills this production's three synthesized-attribute slots: the two collection attributes get
	 * a base value and flowEdges gets a plain equation.
	 */
	static void initProductionAttributeDefinitions() {
		// Reuses a collection attribute already in the slot, so that object and whatever it holds
		// are kept; only an empty slot gets a new CAlocalTreeContribs.
		if (null == synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]) {
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new silver.compiler.definition.flow.ast.CAlocalTreeContribs(Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() {public final Object eval(final DecoratedNode context) {
		// Yields a one-element list holding a pair of crossnames over prod and fName, wrapped in a
		// Thunk so it runs only if that component is demanded, and this node undecorated;
		// childAsIsLazy passes both children without forcing them.
		final common.OriginContext originCtx = context.originCtx; return new common.ConsCell(new silver.core.Ppair(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() { return silver.compiler.definition.flow.ast.Pcrossnames.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(0), context.childAsIsLazy(1)); }}), (NFlowDef)(context.undecorate())), common.ConsCell.nil);
		}public final silver.core.NLocation getSourceLocation() {
			// Reports where in Flow.sv this equation is written, for diagnostics.
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), 292, 27, 292, 59, 11931, 11963);
		}});
		// Same reuse-or-create step for prodGraphContribs.
		if (null == synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]) {
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new silver.compiler.definition.flow.ast.CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() {public final Object eval(final DecoratedNode context) {
		// Contributes a single pair of the prod child, left unforced, and the undecorated node.
		final common.OriginContext originCtx = context.originCtx; return new common.ConsCell(new silver.core.Ppair(false, context.childAsIsLazy(0), (NFlowDef)(context.undecorate())), common.ConsCell.nil);
		}public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), 293, 27, 293, 40, 11992, 12005);
		}});
		// Assigned unconditionally, unlike the two collection slots, so this Lazy replaces
		// whatever the slot held.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new common.Lazy() {public final Object eval(final DecoratedNode context) {
		// Maps over deps with a partially applied pair constructor that fixes a localEqVertex
		// built from fName; for deps [a, b] the result has two pairs, each joining that vertex
		// with a or b, and an empty deps gives an empty list.
		final common.OriginContext originCtx = context.originCtx; return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() { return silver.core.Ppair.factory.invokeNamedPartial(new int[] {1}, new int[] {0}, new Object[] {new silver.compiler.definition.flow.ast.PlocalEqVertex(false, context.childAsIsLazy(1))}); }}), context.childAsIsLazy(5)}, null);
		}public final silver.core.NLocation getSourceLocation() {
			return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), 294, 18, 294, 66, 12025, 12073);
		}};
	}

	/**
	 * Single shared instance, returned by getProdleton for every node.
	 */
	public static final common.RTTIManager.Prodleton<PlocalEq> prodleton = new PlocalEq.Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PlocalEq> {
		/**
		 * Checks that the requested type unifies with FlowDef, that there are exactly six children
		 * and that there are no annotations, then reifies each child in order with its declared
		 * type; the first failure stops the rest.
		 */
		public PlocalEq reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:localEq AST.");
			if (childASTs.length != 6)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:localEq expected 6 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:localEq expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_prod = null;
			Object c_fName;
			try {
				c_prod = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
				c_fName = null;
			} catch (final common.exceptions.SilverException e) {
				// A child failure is rethrown naming the production, the child, the total of six
				// and the child's index, so the caller learns which child could not be reified.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:localEq", "prod", 6, 0, e);
			}
			Object c_typeName;
			try {
				c_fName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
				c_typeName = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:localEq", "fName", 6, 1, e);
			}
			Object c_isNT;
			try {
				c_typeName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
				c_isNT = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:localEq", "typeName", 6, 2, e);
			}
			Object c_isFwrd;
			try {
				c_isNT = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[3]);
				c_isFwrd = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:localEq", "isNT", 6, 3, e);
			}
			Object c_deps;
			try {
				c_isFwrd = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[4]);
				c_deps = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:localEq", "isFwrd", 6, 4, e);
			}
			try {
				// deps is reified against the list-of-FlowVertex type, the same shape
				// getTypeUnparse prints.
				c_deps = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[5]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:localEq", "deps", 6, 5, e);
			}
			// Builds through the overload that supplies a null origin and false for
			// isUniqueInvocation.
			return new PlocalEq(c_prod, c_fName, c_typeName, c_isNT, c_isFwrd, c_deps);
		}
		/**
		 * Takes children[0..5] in i_ order and ignores annos; an array shorter than six throws
		 * ArrayIndexOutOfBoundsException, and extra entries are ignored.
		 */
		public PlocalEq constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_prod = children[counter];
			counter++;
			final Object c_fName = children[counter];
			counter++;
			final Object c_typeName = children[counter];
			counter++;
			final Object c_isNT = children[counter];
			counter++;
			final Object c_isFwrd = children[counter];
			counter++;
			final Object c_deps = children[counter];
			counter++;
			counter = 0;
			return new PlocalEq(c_prod, c_fName, c_typeName, c_isNT, c_isFwrd, c_deps);
		}
		public String getName()                {return "silver:compiler:definition:flow:ast:localEq";}
		public common.RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {return NFlowDef.nonterminalton;}
		/**
		 * Signature text: three String children, two Boolean children and a FlowVertex list,
		 * yielding FlowDef.
		 */
		public String getTypeUnparse()         {return "(silver:compiler:definition:flow:ast:FlowDef ::= String String String Boolean Boolean [silver:compiler:definition:flow:ast:FlowVertex])";}
		public int getChildCount()             {return 6;}
		public int getAnnoCount()              {return 0;}
		public String[] getOccursInh()         {return occurs_inh;}
		public String[] getChildNames()        {return childNames;}
		public String[] getChildTypes()        {return childTypes;}
		public common.Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes;}
	}
	public common.RTTIManager.Prodleton<PlocalEq> getProdleton() {
		return prodleton;
	}
	/**
	 * Shared factory that builds nodes from a positional children array.
	 */
	public static final common.NodeFactory<NFlowDef> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NFlowDef> {
		public final NFlowDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations do not reach the node; children 0..5 map to prod through
			// deps.
			return new PlocalEq(false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		public final common.AppTypeRep getType() {
			// The curried type String -> String -> String -> Boolean -> Boolean -> [FlowVertex] ->
			// FlowDef, built by applying a six-argument function type with no named parameters to
			// each child type in turn and then to the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("Boolean")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:ast:localEq";
		}
	}
}
