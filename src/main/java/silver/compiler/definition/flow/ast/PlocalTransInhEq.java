/*
 * Represents one flow-definition node that carries three strings naming a production, a name and
 * an attribute pair, plus a list of FlowVertex dependencies. The node holds its five children
 * unforced and forces and caches each one when a getter is first called. Attribute behaviour lives
 * in static tables shared by every instance, indexed by Init constants;
 * initProductionAttributeDefinitions fills the slots for inhTreeContribs, prodGraphContribs and
 * flowEdges, so lookups through getSynthesized only find these equations after it has run. Nodes
 * are built directly by the constructors, from child arrays by Factory and
 * Prodleton.constructDirect, or from a reflected AST by Prodleton.reify, which checks types and
 * arity first.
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
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;

public final class PlocalTransInhEq extends NFlowDef {

	
	
	/**
	 * Positions of the children; getChild, getChildLazy, constructDirect and the childAsIs calls
	 * in the equations all rely on this same 0 to 4 order.
	 */
	public static final int i_prod = 0;
	public static final int i_fName = 1;
	public static final int i_transAttr = 2;
	public static final int i_attr = 3;
	public static final int i_deps = 4;

	public static final String[] childNames = { "prod","fName","transAttr","attr","deps" };

	/**
	 * Every child type entry is null.
	 */
	public static final String[] childTypes = { null,null,null,null,null };

	/**
	 * Sizes every local-attribute table below; the count comes from Init, so these arrays are
	 * created once per class, not per node.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_localTransInhEq;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all nodes of this production and indexed by Init attribute constants; slots stay
	 * null until initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
	/**
	 * One row per child, five in all; no row is assigned in this class.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * -1 for each of the five children.
	 */
	public static final int[] childInhContextTypeVars = { -1,-1,-1,-1,-1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each child field first holds whatever the constructor received (possibly an unevaluated
	 * thunk) and is overwritten with the forced value by its getter.
	 */
	private Object child_prod;
	private Object child_fName;
	private Object child_transAttr;
	private Object child_attr;
	private Object child_deps;
	
	
	/**
	 * Stores the five children exactly as passed, without forcing any of them; origin and
	 * isUniqueInvocation are not stored in any field.
	 */
	public PlocalTransInhEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_fName, final Object c_transAttr, final Object c_attr, final Object c_deps) {
		super();
		
		
		child_prod = c_prod;
		child_fName = c_fName;
		child_transAttr = c_transAttr;
		child_attr = c_attr;
		child_deps = c_deps;
	}	

	/**
	 * Same as the full constructor with isUniqueInvocation set to false.
	 */
	public PlocalTransInhEq(final NOriginInfo origin, final Object c_prod, final Object c_fName, final Object c_transAttr, final Object c_attr, final Object c_deps) {
		this(origin, false, c_prod, c_fName, c_transAttr, c_attr, c_deps);
	}	

	/**
	 * Same as the full constructor with a null origin.
	 */
	public PlocalTransInhEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_fName, final Object c_transAttr, final Object c_attr, final Object c_deps) {
		this(null, isUniqueInvocation, c_prod, c_fName, c_transAttr, c_attr, c_deps);
	}	

	/**
	 * Null origin and isUniqueInvocation false; reify, constructDirect and Factory all build nodes
	 * through this form.
	 */
	public PlocalTransInhEq(final Object c_prod, final Object c_fName, final Object c_transAttr, final Object c_attr, final Object c_deps) {
		this(null, c_prod, c_fName, c_transAttr, c_attr, c_deps);
	}	

	
	
	/**
	 * Util.demand forces the stored value and the result replaces the field, so later calls skip
	 * evaluation; a value that is not a StringCatter fails the cast with ClassCastException.
	 */
	public final StringCatter getChild_prod() {
		final StringCatter result = (StringCatter) Util.demand(child_prod);
		child_prod = result;
		return result;
	}
	
	public final StringCatter getChild_fName() {
		final StringCatter result = (StringCatter) Util.demand(child_fName);
		child_fName = result;
		return result;
	}
	
	public final StringCatter getChild_transAttr() {
		final StringCatter result = (StringCatter) Util.demand(child_transAttr);
		child_transAttr = result;
		return result;
	}
	
	public final StringCatter getChild_attr() {
		final StringCatter result = (StringCatter) Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	
	/**
	 * Forces the dependency list the same way; an empty list is a valid result.
	 */
	public final ConsCell getChild_deps() {
		final ConsCell result = (ConsCell) Util.demand(child_deps);
		child_deps = result;
		return result;
	}
	
	/**
	 * Every case, including an unknown index, answers false: no child of this production is
	 * decorable.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i_prod : return false;
			case i_fName : return false;
			case i_transAttr : return false;
			case i_attr : return false;
			case i_deps : return false;
			default : return false;
		}
	}
	
	/**
	 * Forcing access by position; an index outside 0 to 4 returns null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i_prod : return getChild_prod();
			case i_fName : return getChild_fName();
			case i_transAttr : return getChild_transAttr();
			case i_attr : return getChild_attr();
			case i_deps : return getChild_deps();
			default : return null;
		}
	}
		
	/**
	 * Returns the stored field without forcing it, so the caller may receive an unevaluated thunk.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_prod : return child_prod;
			case i_fName : return child_fName;
			case i_transAttr : return child_transAttr;
			case i_attr : return child_attr;
			case i_deps : return child_deps;
			default : return null;
		}
	}
	
	/**
	 * No child has a decoration site; every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default : return null;
		}
	}
		
	
	public final int getNumberOfChildren() {
		return 5;
	}
	
	/**
	 * Returns null for any attribute slot that initProductionAttributeDefinitions never assigned.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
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
	
	@Override
	public String getName() {
		return "silver:compiler:definition:flow:ast:localTransInhEq";
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}

	/**
	 * Create attribute definitions and plug them into the static attribute arrays.
	 */
	static void initProductionAttributeDefinitions() {
		// The collection-attribute object is created only when the slot is empty, so an existing
		// one and its other contributions are kept; setBase then installs this production's base
		// value.
		if(null == synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]) {
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAinhTreeContribs(Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
		
		// The base value is a one-element list holding a pair of false, a lazily built name and
		// this node undecorated. The name nests Pcrossnames twice: prod with the inner result, and
		// fName with transAttr joined to attr by a dot.
		return new ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() {
				return Pcrossnames.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
					
					@Override
					public final Object eval() {
						return Pcrossnames.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
							
							@Override
							public final Object eval() {
								// Joins children 2 and 3 with a dot, e.g. transAttr "t" and attr
								// "a" give "t.a".
								return new StringCatter((StringCatter)context.childAsIs(2), new StringCatter(new StringCatter("."), (StringCatter)context.childAsIs(3)));
							}
						}));
					}
				}));
			}
		}), (NFlowDef)context.undecorate()), ConsCell.nil);
		
		
			}
			// Source position of this equation in the grammar file, reported with evaluation
			// errors.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(345), Integer.valueOf(25), Integer.valueOf(345), Integer.valueOf(94), Integer.valueOf(14088), Integer.valueOf(14157));
			}
		});
		
		// Same keep-if-present rule as above, applied to the prodGraphContribs collection.
		if(null == synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]) {
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
		
		// A single pair of false, the unforced prod child and the undecorated node.
		return new ConsCell(new Ppair(false, context.childAsIsLazy(0), (NFlowDef)context.undecorate()), ConsCell.nil);
		
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(346), Integer.valueOf(27), Integer.valueOf(346), Integer.valueOf(40), Integer.valueOf(14186), Integer.valueOf(14199));
			}
		});
		
		// Plain assignment, not a collection: any earlier value in this slot is replaced on every
		// call.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
			
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
		
		// Maps over child 4, the deps list, so the result has one element per dependency and an
		// empty deps list gives an empty list. The mapped function is Ppair partly applied with a
		// local-synthesized vertex built from fName and the dotted transAttr.attr name, so each
		// dependency is paired with that same vertex.
		return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() {
				return Ppair.factory.invokeNamedPartial(new int[] {1}, new int[] {0}, new Object[] { new PlocalSynVertex(false, context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
					
					@Override
					public final Object eval() {
						return new StringCatter((StringCatter)context.childAsIs(2), new StringCatter(new StringCatter("."), (StringCatter)context.childAsIs(3)));
					}
				})) });
			}
		}), context.childAsIsLazy(4) }, null);
		
		
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(347), Integer.valueOf(18), Integer.valueOf(347), Integer.valueOf(92), Integer.valueOf(14219), Integer.valueOf(14293));
			}
		};
		
	}
	
	
	
	/**
	 * Single shared instance used for runtime type information and reflection.
	 */
	public static final RTTIManager.Prodleton<PlocalTransInhEq> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PlocalTransInhEq> {
		
		@Override
		public PlocalTransInhEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			// The requested result type must unify with FlowDef, otherwise reification stops with
			// a SilverError.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:localTransInhEq AST.");
			// Exactly five child ASTs are required, matching childNames.
			if (childASTs.length != 5)
					throw new SilverError("Production silver:compiler:definition:flow:ast:localTransInhEq expected " + 5 + " child(ren), but got " + childASTs.length + ".");
				
				// This production takes no annotations, so any non-empty annotation name list
				// throws.
				final String[] expectedAnnotationNames = new String[]{};
				if (!Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new SilverError("Production silver:compiler:definition:flow:ast:localTransInhEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				
					// Each child is reified against its declared type; a failure is rethrown
					// wrapped with the production name, child name, child count and position, so
					// the trace shows which child broke.
					Object c_prod = null;
					try {
					c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
					} catch (final SilverException e) {
						throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransInhEq", "prod", 5, 0, e);
					}
					
					Object c_fName = null;
					try {
					c_fName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
					} catch (final SilverException e) {
						throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransInhEq", "fName", 5, 1, e);
					}
					
					Object c_transAttr = null;
					try {
					c_transAttr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
					} catch (final SilverException e) {
						throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransInhEq", "transAttr", 5, 2, e);
					}
					
					Object c_attr = null;
					try {
					c_attr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[3]);
					} catch (final SilverException e) {
						throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransInhEq", "attr", 5, 3, e);
					}
					
					Object c_deps = null;
					try {
					// The fifth child must reify as a list of FlowVertex.
					c_deps = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[4]);
					} catch (final SilverException e) {
						throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localTransInhEq", "deps", 5, 4, e);
					}
			// The reified node is built with no origin.
			return new PlocalTransInhEq(c_prod, c_fName, c_transAttr, c_attr, c_deps);
		}
		@Override
		public PlocalTransInhEq constructDirect(final Object[] children, final Object[] annos) {
			// Reads children[0] through children[4] in index order; an array shorter than five
			// throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object c_prod = children[counter]; ++counter;
			final Object c_fName = children[counter]; ++counter;
			final Object c_transAttr = children[counter]; ++counter;
			final Object c_attr = children[counter]; ++counter;
			final Object c_deps = children[counter]; ++counter;
			counter = 0;
			return new PlocalTransInhEq(c_prod, c_fName, c_transAttr, c_attr, c_deps);
		}
		
		public String getName() {
			return "silver:compiler:definition:flow:ast:localTransInhEq";
		}
		
		public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
			return NFlowDef.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// Signature text: four String children and a list of FlowVertex producing a FlowDef.
			return "top::FlowDef ::= prod::String fName::String transAttr::String attr::String deps::[FlowVertex] ";
		}
		public int getChildCount() {
			return 5;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		/**
		 * Returns the shared static table itself, not a copy.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	@Override
	public RTTIManager.Prodleton<PlocalTransInhEq> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NFlowDef> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NFlowDef> {
		
		/**
		 * Builds the node from the first five child entries in index order; originCtx and
		 * annotations do not reach the new node.
		 */
		public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlocalTransInhEq(children[0], children[1], children[2], children[3], children[4]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Curried function type: five argument types applied one at a time to a five-argument
			// function, ending in FlowDef.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}
		
		@Override
		public final String toString() {
			// Same full production name that getName returns.
			return "silver:compiler:definition:flow:ast:localTransInhEq";
		}
	}
}
