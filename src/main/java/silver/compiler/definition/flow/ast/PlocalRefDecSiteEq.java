/*
 * Defines one kind of flow-definition node, localRefDecSiteEq, built from five children: a
 * production name, a local name, an alwaysDec flag, a decoration-site vertex type and a list of
 * attribute names. Each child is held as it was passed in, possibly unevaluated, and the typed
 * getters force it once and cache the forced value. The static initProductionAttributeDefinitions
 * fills the shared synthesizedAttributes table with equations for prodGraphContribs, flowEdges,
 * refPossibleDecSiteContribs and refDecSiteContribs, so getSynthesized returns null for those
 * slots until it has run. Nodes come from the constructors, from Factory.invoke with a positional
 * array, or from Prodleton.reify, which checks a runtime AST before building one.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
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
 * Children are addressed by the i_ constants, 0 to 4, and that order is used by getChild,
 * getChildLazy, reify, constructDirect and Factory.invoke alike.
 */
public final class PlocalRefDecSiteEq extends NFlowDef {

	public static final int i_prod = 0;
	public static final int i_fName = 1;
	public static final int i_alwaysDec = 2;
	public static final int i_decSite = 3;
	public static final int i_attrs = 4;
	/**
	 * Only decSite, index 3, names a nonterminal type; the string, boolean and list children have
	 * null entries.
	 */
	public static final String[] childTypes = {null, null, null, "silver:compiler:definition:flow:ast:VertexType", null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_localRefDecSiteEq;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
	/**
	 * One row per child, but the rows start as null and nothing in this class fills them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Every local-attribute table is sized by num_local_attrs from Init, so getLocal,
	 * getLocalDecSite and getNameOfLocalAttr accept keys from 0 to num_local_attrs - 1.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Every child has -1 here.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field first holds whatever the caller passed, a plain value or a thunk, and is
	 * overwritten with the forced value by its getter.
	 */
	private Object child_prod;
	private Object child_fName;
	private Object child_alwaysDec;
	private Object child_decSite;
	private Object child_attrs;

	/**
	 * Only the five children are stored; origin and isUniqueInvocation are accepted but not kept
	 * on the node.
	 */
	public PlocalRefDecSiteEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_fName, final Object c_alwaysDec, final Object c_decSite, final Object c_attrs) {
		this.child_prod = c_prod;
		this.child_fName = c_fName;
		this.child_alwaysDec = c_alwaysDec;
		this.child_decSite = c_decSite;
		this.child_attrs = c_attrs;
	}
	
	/**
	 * The shorter overloads fill in a null origin and a false isUniqueInvocation, then chain down
	 * to the full constructor.
	 */
	public  PlocalRefDecSiteEq(final NOriginInfo origin, final Object c_prod, final Object c_fName, final Object c_alwaysDec, final Object c_decSite, final Object c_attrs) {
		this(origin, false, c_prod, c_fName, c_alwaysDec, c_decSite, c_attrs);
	}
	public  PlocalRefDecSiteEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_fName, final Object c_alwaysDec, final Object c_decSite, final Object c_attrs) {
		this(null, isUniqueInvocation, c_prod, c_fName, c_alwaysDec, c_decSite, c_attrs);
	}
	public  PlocalRefDecSiteEq(final Object c_prod, final Object c_fName, final Object c_alwaysDec, final Object c_decSite, final Object c_attrs) {
		this(null, c_prod, c_fName, c_alwaysDec, c_decSite, c_attrs);
	}

	// Decorated accesses to children
	public final StringCatter getChild_prod() {
		// Util.demand forces a thunk, and the result is written back so later calls skip
		// evaluation; the cast throws if the child forces to a value of another type.
		final StringCatter result = (StringCatter) Util.demand(child_prod);
		child_prod = result;
		return result;
	}
	public final StringCatter getChild_fName() {
		final StringCatter result = (StringCatter) Util.demand(child_fName);
		child_fName = result;
		return result;
	}
	public final Boolean getChild_alwaysDec() {
		final Boolean result = (Boolean) Util.demand(child_alwaysDec);
		child_alwaysDec = result;
		return result;
	}
	public final NVertexType getChild_decSite() {
		final NVertexType result = (NVertexType) Util.demand(child_decSite);
		child_decSite = result;
		return result;
	}
	public final ConsCell getChild_attrs() {
		final ConsCell result = (ConsCell) Util.demand(child_attrs);
		child_attrs = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Forces the child through its typed getter, so the first access may evaluate it and every
		// later access gets the cached value; an index outside 0 to 4 yields null.
		switch(index) {
		case 0:
			return getChild_prod();
		case 1:
			return getChild_fName();
		case 2:
			return getChild_alwaysDec();
		case 3:
			return getChild_decSite();
		case 4:
			return getChild_attrs();
		default:
			return null;
		}
	}

	// As-is accesses to children
	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored object unforced, so the result is a thunk or the value depending on
		// whether the typed getter has already run.
		switch(index) {
		case 0:
			return child_prod;
		case 1:
			return child_fName;
		case 2:
			return child_alwaysDec;
		case 3:
			return child_decSite;
		case 4:
			return child_attrs;
		default:
			return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() { return 5; }

	// Attribute access
	public Lazy getSynthesized(final int index) {
		// The index is an attribute slot from Init; slots this production defines stay null until
		// initProductionAttributeDefinitions has run.
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	// Node info
	public String getName() { return "silver:compiler:definition:flow:ast:localRefDecSiteEq"; }
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"); }


	/**
	 * Installs the equations this production gives for FlowDef's synthesized attributes into the
	 * shared static table, so it runs once for all nodes of this production.
	 */
	static void initProductionAttributeDefinitions() {
		{ if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) { synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef); }((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new ConsCell(new Ppair(false, context.childAsIsLazy(0), (NFlowDef) context.undecorate()), ConsCell.nil);
		}});
		}
		// flowEdges maps over the attrs child: each name a becomes a pair whose first part is the
		// local's inherited vertex for a and whose second is decSite's inherited vertex for a, so
		// attrs ["env", "flow"] yields two pairs.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] =
			new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The mapping function and the attrs child are passed as the two arguments; attrs is
			// handed over lazily, unforced.
			return (new Isilver_core_Functor_List()).getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NPair>() {
		public final NPair invoke(final OriginContext originCtx, final Object[] lambda_99828_args, final Object[] namedArgs) {
			// The first vertex combines the fName child with the lambda's single argument, fetched
			// lazily from the argument array.
			return new Ppair(false, new PlocalInhVertex(false, context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return Util.demandIndex(lambda_99828_args, 0);
		}
	})), new Thunk(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// The second vertex comes from decSite's inhVertex attribute, which is itself a
			// function and is called with the same attribute name.
			return ((NodeFactory)((NVertexType)context.childAsIs(3)).synthesized(Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			return Util.demandIndex(lambda_99828_args, 0);
		}
	})}, null);
		}
	}));
		}
		public final TypeRep getType() {
			// Reports the lambda's type as String to a Pair of two FlowVertex values.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")));
		}
		public final String toString() {
			return "lambda at silver:compiler:definition:flow:ast:Flow.sv:446:22";
		}
	}, context.childAsIsLazy(4)}, null);
		}};
		{ if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) { synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CArefPossibleDecSiteContribs(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef); }((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new ConsCell(new Ppair(false, context.childAsIsLazy(1), context.childAsIsLazy(3)), ConsCell.nil);
		}});
		}
		{ if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) { synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CArefDecSiteContribs(Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef); }((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
		// refDecSiteContribs reuses refPossibleDecSiteContribs only when alwaysDec is true; when
		// it is false this base is the empty list.
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (((Boolean)context.childAsIs(2)).booleanValue()) ? ((NFlowDef)context.undecorate()).synthesized(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef) : ConsCell.nil;
		}});
		}
	}

	public static final RTTIManager.Prodleton<PlocalRefDecSiteEq> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PlocalRefDecSiteEq> {

		public  Prodleton() { }

		@Override
		public PlocalRefDecSiteEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only enforced when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:localRefDecSiteEq AST.");
			}
			if(childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:localRefDecSiteEq expected 5 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so any annotation at all makes the comparison fail.
			final String[] expectedAnnotationNames = new String[] {
			};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:localRefDecSiteEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_prod = null, c_fName = null, c_alwaysDec = null, c_decSite = null, c_attrs = null;
			// A failure in a child is rewrapped with the production name, the child name, the
			// child count and its index, so the error tells which of the five children broke.
			try {
				c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localRefDecSiteEq", "prod", 5, 0, e);
			}
			try {
				c_fName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localRefDecSiteEq", "fName", 5, 1, e);
			}
			try {
				c_alwaysDec = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localRefDecSiteEq", "alwaysDec", 5, 2, e);
			}
			try {
				c_decSite = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localRefDecSiteEq", "decSite", 5, 3, e);
			}
			try {
				// attrs is reified as a list of String.
				c_attrs = Reflection.reify(rules, new AppTypeRep( new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localRefDecSiteEq", "attrs", 5, 4, e);
			}
			return new PlocalRefDecSiteEq(c_prod, c_fName, c_alwaysDec, c_decSite, c_attrs);
		}
		public PlocalRefDecSiteEq constructDirect(final Object[] children, final Object[] annos) {
			// Takes the first five entries in child order and ignores annos; an array shorter than
			// five throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object c_prod = children[counter];
			counter++;
			final Object c_fName = children[counter];
			counter++;
			final Object c_alwaysDec = children[counter];
			counter++;
			final Object c_decSite = children[counter];
			counter++;
			final Object c_attrs = children[counter];
			counter++;
			counter = 0;
			return new PlocalRefDecSiteEq(c_prod, c_fName, c_alwaysDec, c_decSite, c_attrs);
		}
		public final String getName() { return "silver:compiler:definition:flow:ast:localRefDecSiteEq"; }
		public final RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() { return NFlowDef.nonterminalton; }
		/**
		 * Gives the production signature, listing the children in the same order as the i_
		 * constants.
		 */
		public final String getTypeUnparse() { return "top::FlowDef ::= prod::String fName::String alwaysDec::Boolean decSite::VertexType attrs::[String] "; }
		public final int getChildCount() { return 5; }
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildTypes() { return childTypes; }
		public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<PlocalRefDecSiteEq> getProdleton() { return prodleton; }
	/**
	 * Shared factory that builds nodes from a positional children array.
	 */
	public static final NodeFactory<NFlowDef> factory = new Factory();
	public static final class Factory extends NodeFactory<NFlowDef> {
		@Override
		public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and annotations are not used; children must hold at least five
			// entries in child order.
			return new PlocalRefDecSiteEq(children[0], children[1], children[2], children[3], children[4]);
		}
		public final AppTypeRep getType() {
			// Describes a function of five arguments, String, String, Boolean, VertexType and a
			// list of String, returning FlowDef.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:ast:localRefDecSiteEq";
		}
	}
}
