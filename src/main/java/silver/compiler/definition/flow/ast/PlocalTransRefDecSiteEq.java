/*
 * Represents one flow definition with six children: a production name, a local name, an attribute
 * name, a Boolean flag, a vertex type and a list of attribute names. Each child is held as a
 * possibly unevaluated value and is forced and cached on first access through its typed getter.
 * initProductionAttributeDefinitions fills the static equation tables that getSynthesized reads.
 * Those equations contribute the node to prodGraphContribs, map each name in attrs to a pair of
 * flow vertices for flowEdges, and contribute a name-to-vertex-type pair to
 * refPossibleDecSiteContribs, which refDecSiteContribs reuses only when the flag is true. The
 * Prodleton rebuilds a node from an AST after checking its type, child count and annotations,
 * while the Factory and constructDirect build one from a plain child array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Ppair;

/**
 * Instances carry only their six child values; every equation table below is static and shared by
 * all nodes of this production.
 */
public final class PlocalTransRefDecSiteEq extends NFlowDef {
	public static final int i_prod = 0;
	public static final int i_fName = 1;
	public static final int i_transAttr = 2;
	public static final int i_alwaysDec = 3;
	public static final int i_decSite = 4;
	public static final int i_attrs = 5;
	/**
	 * Only the decSite slot names a nonterminal type; the String, Boolean and list children have
	 * null entries.
	 */
	public static final String[] childTypes = new String[]{null, null, null, null, "silver:compiler:definition:flow:ast:VertexType", null};
	/**
	 * Sizes the local-attribute tables from the count kept in Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_localTransRefDecSiteEq;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the FlowDef synthesized-attribute indices from Init; an entry stays null until
	 * initProductionAttributeDefinitions assigns it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, indexed like getChild.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Stores each child exactly as given, which may be an unevaluated thunk; the typed getters
	 * force them later.
	 */
	public PlocalTransRefDecSiteEq(final NOriginInfo __originInfo, final boolean __uniqueDecoratedChildren, final Object c_prod, final Object c_fName, final Object c_transAttr, final Object c_alwaysDec, final Object c_decSite, final Object c_attrs) {
		super();
		this.child_prod = c_prod;
		this.child_fName = c_fName;
		this.child_transAttr = c_transAttr;
		this.child_alwaysDec = c_alwaysDec;
		this.child_decSite = c_decSite;
		this.child_attrs = c_attrs;
	}
	/**
	 * Defaults the unique-decoration flag to false.
	 */
	public PlocalTransRefDecSiteEq(final NOriginInfo __originInfo, final Object c_prod, final Object c_fName, final Object c_transAttr, final Object c_alwaysDec, final Object c_decSite, final Object c_attrs) {
		this(__originInfo, false, c_prod, c_fName, c_transAttr, c_alwaysDec, c_decSite, c_attrs);
	}
	/**
	 * Passes a null origin.
	 */
	public PlocalTransRefDecSiteEq(final boolean __uniqueDecoratedChildren, final Object c_prod, final Object c_fName, final Object c_transAttr, final Object c_alwaysDec, final Object c_decSite, final Object c_attrs) {
		this(null, __uniqueDecoratedChildren, c_prod, c_fName, c_transAttr, c_alwaysDec, c_decSite, c_attrs);
	}
	/**
	 * Uses both defaults, a null origin and a false unique-decoration flag.
	 */
	public PlocalTransRefDecSiteEq(final Object c_prod, final Object c_fName, final Object c_transAttr, final Object c_alwaysDec, final Object c_decSite, final Object c_attrs) {
		this(null, c_prod, c_fName, c_transAttr, c_alwaysDec, c_decSite, c_attrs);
	}

	/**
	 * Holds the unevaluated child until getChild_prod first runs, and the forced StringCatter
	 * after that.
	 */
	private Object child_prod;
	/**
	 * Access the child 'prod' from a localTransRefDecSiteEq node.
	 */
	public final StringCatter getChild_prod() {
		// demand forces the stored value, and writing it back means later calls skip evaluation; a
		// value that is not a StringCatter makes the cast throw ClassCastException.
		StringCatter result = (StringCatter) common.Util.demand(child_prod);
		child_prod = result;
		return result;
	}

	private Object child_fName;
	/**
	 * Access the child 'fName' from a localTransRefDecSiteEq node.
	 */
	public final StringCatter getChild_fName() {
		StringCatter result = (StringCatter) common.Util.demand(child_fName);
		child_fName = result;
		return result;
	}

	private Object child_transAttr;
	/**
	 * Access the child 'transAttr' from a localTransRefDecSiteEq node.
	 */
	public final StringCatter getChild_transAttr() {
		StringCatter result = (StringCatter) common.Util.demand(child_transAttr);
		child_transAttr = result;
		return result;
	}

	/**
	 * After the first getChild_alwaysDec call this holds a Boolean, which refDecSiteContribs reads
	 * to choose its result.
	 */
	private Object child_alwaysDec;
	/**
	 * Access the child 'alwaysDec' from a localTransRefDecSiteEq node.
	 */
	public final Boolean getChild_alwaysDec() {
		Boolean result = (Boolean) common.Util.demand(child_alwaysDec);
		child_alwaysDec = result;
		return result;
	}

	/**
	 * Forced to an NVertexType whose inhVertex attribute supplies the second vertex of each
	 * flowEdges pair.
	 */
	private Object child_decSite;
	/**
	 * Access the child 'decSite' from a localTransRefDecSiteEq node.
	 */
	public final silver.compiler.definition.flow.ast.NVertexType getChild_decSite() {
		silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType) common.Util.demand(child_decSite);
		child_decSite = result;
		return result;
	}

	/**
	 * Forced to a ConsCell of Strings; flowEdges maps over it, so its length sets the number of
	 * edges.
	 */
	private Object child_attrs;
	/**
	 * Access the child 'attrs' from a localTransRefDecSiteEq node.
	 */
	public final ConsCell getChild_attrs() {
		ConsCell result = (ConsCell) common.Util.demand(child_attrs);
		child_attrs = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Forces and caches the child through its getter; an index outside 0 to 5 yields null
		// rather than throwing.
		switch (index) {
		case 0: return getChild_prod();
		case 1: return getChild_fName();
		case 2: return getChild_transAttr();
		case 3: return getChild_alwaysDec();
		case 4: return getChild_decSite();
		case 5: return getChild_attrs();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored child without forcing it, so the result may still be a thunk.
		switch (index) {
		case 0: return child_prod;
		case 1: return child_fName;
		case 2: return child_transAttr;
		case 3: return child_alwaysDec;
		case 4: return child_decSite;
		case 5: return child_attrs;
		default: return null;
		}
	}
	/**
	 * No child of this production has a decoration site, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Must agree with the six i_ constants and with the cases in getChild and getChildLazy.
		return 6;
	}
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		// occurs_local starts with all entries null, so the result is null until a name is stored
		// at that index.
		return occurs_local[index];
	}

	@Override
	public String getName() {
		// Same string as Prodleton.getName and Factory.toString.
		return "silver:compiler:definition:flow:ast:localTransRefDecSiteEq";
	}

	@Override
	public final TypeRep getType() {
		// Builds a new type representation on every call.
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}

	/**
	 * getSynthesized returns what this method stores, so it must run before any of these
	 * attributes is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		// The collection attribute object is created only while the slot is still null, so one
		// already there is kept and only its base is set.
		if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			Object prod = context.childAsIsLazy(i_prod);
			return new ConsCell(new Ppair(false, prod, (NFlowDef)context.undecorate()), ConsCell.nil);
		}});
		// Unlike the other three, this slot is overwritten directly rather than used as a
		// collection. It maps over attrs: for fName "x", transAttr "t" and attrs ["env"], the
		// result is one pair of localInhVertex("x", "t.env") with decSite's inherited vertex for
		// "env". An empty attrs yields an empty list.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NPair>(){public final silver.core.NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
				return new Ppair(false, new PlocalInhVertex(false, context.childAsIsLazy(i_fName),new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					// children[0] is the current element of attrs, so the attribute name becomes
					// transAttr, a dot, then that element.
					return new StringCatter((StringCatter)context.childAsIs(i_transAttr), new StringCatter(new StringCatter("."), ((StringCatter)Util.demandIndex(children, 0))));
				}})), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					// decSite's inhVertex attribute is itself a function from an attribute name to
					// a vertex, and it is applied to the same element.
					return ((NodeFactory<silver.compiler.definition.flow.ast.NFlowVertex>)((silver.compiler.definition.flow.ast.NVertexType)context.childAsIs(i_decSite)).synthesized(Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						return Util.demandIndex(children, 0);
					}})}, null);
				}}));
			}
				// A one-argument function from String to a Pair of two FlowVertex values.
				public TypeRep getType() {
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")));
				}
				public String toString() {
					return "lambda at silver:compiler:definition:flow:ast:Flow.sv:484:22";
				}
			}, context.childAsIsLazy(i_attrs)}, null);
		}};
		// The base contributes one pair whose key is fName, a dot, then transAttr, and whose value
		// is decSite left unforced; fName "x" with transAttr "t" gives the key "x.t".
		if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CArefPossibleDecSiteContribs(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new ConsCell(new Ppair(false, new Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new StringCatter((StringCatter)context.childAsIs(i_fName), new StringCatter(new StringCatter("."), (StringCatter)context.childAsIs(i_transAttr)));
			}}), context.childAsIsLazy(i_decSite)), ConsCell.nil);
		}});
		if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CArefDecSiteContribs(Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Forcing the flag happens first; the Boolean is unboxed next, so a null value would
			// throw NullPointerException.
			Boolean alwaysDec = (Boolean)context.childAsIs(i_alwaysDec);
			// When the flag is true the contribution is this node's refPossibleDecSiteContribs
			// value, read from the undecorated node; when it is false the contribution is the
			// empty list.
			return ((alwaysDec).booleanValue() ? ((NFlowDef)context.undecorate()).synthesized(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef) : ConsCell.nil);
		}});
	}

	/**
	 * One shared instance serves every reflective build of this production.
	 */
	public static final RTTIManager.Prodleton<PlocalTransRefDecSiteEq> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PlocalTransRefDecSiteEq> {
		
		/**
		 * Checks, in order, that the requested type unifies with FlowDef, that exactly six child
		 * ASTs are given, and that there are no annotations. It then reifies each child against
		 * its declared type, and the first failure stops the build.
		 */
		@Override public PlocalTransRefDecSiteEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:localTransRefDecSiteEq" + " AST.");
			}
			if (childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:localTransRefDecSiteEq expected 6 child(ren), but got " + childASTs.length + '.');
			}
			final String[] expectedAnnotationNames = new String[]{
				
			};
			// The expected list is empty, so any annotation name makes this comparison fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:localTransRefDecSiteEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + '.');
			}
			Object c_prod = null;
			try {
				c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				// Wraps the failure with the production name, the child name, the child count and
				// the index, so the trace names the child that could not be rebuilt.
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransRefDecSiteEq", "prod", 6, 0, e);
			}
			Object c_fName = null;
			try {
				c_fName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransRefDecSiteEq", "fName", 6, 1, e);
			}
			Object c_transAttr = null;
			try {
				c_transAttr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransRefDecSiteEq", "transAttr", 6, 2, e);
			}
			Object c_alwaysDec = null;
			try {
				c_alwaysDec = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransRefDecSiteEq", "alwaysDec", 6, 3, e);
			}
			Object c_decSite = null;
			try {
				c_decSite = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransRefDecSiteEq", "decSite", 6, 4, e);
			}
			Object c_attrs = null;
			try {
				// The attrs child is reified as a list of String.
				c_attrs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[5]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransRefDecSiteEq", "attrs", 6, 5, e);
			}
			// Built through the six-argument constructor, so the node has a null origin.
			return new PlocalTransRefDecSiteEq(c_prod, c_fName, c_transAttr, c_alwaysDec, c_decSite, c_attrs);
		}
		/**
		 * Reads the six children in declaration order and ignores annos; children needs at least
		 * six entries, or the array access throws.
		 */
		@Override public PlocalTransRefDecSiteEq constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_prod = children[counter];
			counter++;
			final Object c_fName = children[counter];
			counter++;
			final Object c_transAttr = children[counter];
			counter++;
			final Object c_alwaysDec = children[counter];
			counter++;
			final Object c_decSite = children[counter];
			counter++;
			final Object c_attrs = children[counter];
			counter++;
			counter = 0;
			return new PlocalTransRefDecSiteEq(c_prod, c_fName, c_transAttr, c_alwaysDec, c_decSite, c_attrs);
		}
		@Override public String getName() { return "silver:compiler:definition:flow:ast:localTransRefDecSiteEq"; }
		@Override public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() { return NFlowDef.nonterminalton; }
		/**
		 * Text form of the signature, listing the children in the same order as the i_ constants.
		 */
		@Override public String getTypeUnparse() { return "top::FlowDef ::= prod::String fName::String transAttr::String alwaysDec::Boolean decSite::VertexType attrs::[String] "; }
		/**
		 * Both counts match what reify enforces: six children and no annotations.
		 */
		@Override public int getChildCount() { return 6; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getOccursInh() { return NFlowDef.occurs_inh; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}

	@Override
	public RTTIManager.Prodleton<PlocalTransRefDecSiteEq> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory for building nodes of this production through the NodeFactory interface.
	 */
	public static final common.NodeFactory<NFlowDef> factory = new Factory();

	public static final class Factory extends NodeFactory<NFlowDef> {
		@Override
		public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are not used; children must hold the six values in
			// declaration order.
			return new PlocalTransRefDecSiteEq(children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		public final AppTypeRep getType() {
			// A curried type, a six-argument function from String, String, String, Boolean,
			// VertexType and [String] to FlowDef, nested one application per argument.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:flow:ast:localTransRefDecSiteEq"; }

	}
}
