/*
 * Models one flow-definition node with five children: a production name, a signature name, a
 * boolean flag, a vertex type and a list of attribute names. Children are held as
 * possibly-unevaluated objects, and each typed getter forces its child once and caches the result
 * in the same field. initProductionAttributeDefinitions fills the static synthesizedAttributes
 * table, which every instance shares, with equations for prodGraphContribs, flowEdges,
 * refPossibleDecSiteContribs and refDecSiteContribs. Those equations read children through the
 * DecoratedNode passed to eval, not through the fields here. The nested Prodleton rebuilds a node
 * from AST values after checking its shape, and Factory builds one from a plain child array.
 */
package silver.compiler.definition.flow.ast;

import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings("unused")
public final class PchildRefDecSiteEq extends NFlowDef {
	/**
	 * Child positions 0 to 4, matching the switch cases in getChild and getChildLazy and the order
	 * of the constructor parameters.
	 */
	public static final int i_prod = 0;
	public static final int i_sigName = 1;
	public static final int i_alwaysDec = 2;
	public static final int i_decSite = 3;
	public static final int i_attrs = 4;
	/**
	 * Only index 3 (decSite) names a nonterminal type; the String, Boolean and list children have
	 * null entries.
	 */
	public static final String[] childTypes = { null, null, null, "silver:compiler:definition:flow:ast:VertexType", null };
	/**
	 * The local-attribute count comes from Init, so the four local tables below are sized by it
	 * and stay empty when it is zero.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_childRefDecSiteEq;
	public static final String[] occurs_local = new String [PchildRefDecSiteEq.num_local_attrs];
	/**
	 * Indexed by the synthesized-attribute numbers of NFlowDef and shared by all instances;
	 * entries stay null until initProductionAttributeDefinitions runs.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NFlowDef.num_syn_attrs];
	/**
	 * One row per child (five); only the outer array is allocated here, so each row is null until
	 * assigned.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final common.Lazy[] localAttributes = new common.Lazy[PchildRefDecSiteEq.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PchildRefDecSiteEq.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PchildRefDecSiteEq.num_local_attrs][];
	/**
	 * A value of -1 for every child, one entry per child position.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PchildRefDecSiteEq.num_local_attrs];
	/**
	 * Each child field first holds whatever the creator passed, possibly a thunk, and is
	 * overwritten with the forced value by its getter.
	 */
	private Object child_prod;
	private Object child_sigName;
	private Object child_alwaysDec;
	private Object child_decSite;
	private Object child_attrs;

	/**
	 * Construct a new PchildRefDecSiteEq node, without origin information.
	 * 
	 * @param c_prod Initial value for the prod child of this node.
	 * @param c_sigName Initial value for the sigName child of this node.
	 * @param c_alwaysDec Initial value for the alwaysDec child of this node.
	 * @param c_decSite Initial value for the decSite child of this node.
	 * @param c_attrs Initial value for the attrs child of this node.
	 */
	public PchildRefDecSiteEq(final Object c_prod, final Object c_sigName, final Object c_alwaysDec, final Object c_decSite, final Object c_attrs) {
		this(null, false, c_prod, c_sigName, c_alwaysDec, c_decSite, c_attrs);
	}
	/**
	 * Construct a new PchildRefDecSiteEq node, without origin information.
	 * 
	 * @param isUniqueInvocation Accepted but not stored by this node.
	 * @param c_prod Initial value for the prod child of this node.
	 * @param c_sigName Initial value for the sigName child of this node.
	 * @param c_alwaysDec Initial value for the alwaysDec child of this node.
	 * @param c_decSite Initial value for the decSite child of this node.
	 * @param c_attrs Initial value for the attrs child of this node.
	 */
	public PchildRefDecSiteEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_sigName, final Object c_alwaysDec, final Object c_decSite, final Object c_attrs) {
		this(null, isUniqueInvocation, c_prod, c_sigName, c_alwaysDec, c_decSite, c_attrs);
	}
	/**
	 * Construct a new PchildRefDecSiteEq node.
	 * 
	 * @param origin Accepted but not stored by this node.
	 * @param c_prod Initial value for the prod child of this node.
	 * @param c_sigName Initial value for the sigName child of this node.
	 * @param c_alwaysDec Initial value for the alwaysDec child of this node.
	 * @param c_decSite Initial value for the decSite child of this node.
	 * @param c_attrs Initial value for the attrs child of this node.
	 */
	public PchildRefDecSiteEq(final NOriginInfo origin, final Object c_prod, final Object c_sigName, final Object c_alwaysDec, final Object c_decSite, final Object c_attrs) {
		this(origin, false, c_prod, c_sigName, c_alwaysDec, c_decSite, c_attrs);
	}

	/**
	 * Construct a new PchildRefDecSiteEq node.
	 * 
	 * @param origin Accepted but not stored by this node.
	 * @param isUniqueInvocation Accepted but not stored by this node.
	 * @param c_prod Initial value for the prod child of this node.
	 * @param c_sigName Initial value for the sigName child of this node.
	 * @param c_alwaysDec Initial value for the alwaysDec child of this node.
	 * @param c_decSite Initial value for the decSite child of this node.
	 * @param c_attrs Initial value for the attrs child of this node.
	 */
	public PchildRefDecSiteEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_sigName, final Object c_alwaysDec, final Object c_decSite, final Object c_attrs) {
		// Children are stored exactly as given, with no forcing or null check, so a bad child only
		// shows up when its getter casts it.
		child_prod = c_prod;
		child_sigName = c_sigName;
		child_alwaysDec = c_alwaysDec;
		child_decSite = c_decSite;
		child_attrs = c_attrs;
	}
	/**
	 * Forces the stored child through Util.demand, casts it, and writes the result back, so later
	 * calls and getChildLazy see the evaluated value; a wrong runtime type fails here with
	 * ClassCastException.
	 */
	public final common.StringCatter getChild_prod() {
		common.StringCatter result = (common.StringCatter)common.Util.demand(child_prod);
		child_prod = result;
		return result;
	}
	public final common.StringCatter getChild_sigName() {
		common.StringCatter result = (common.StringCatter)common.Util.demand(child_sigName);
		child_sigName = result;
		return result;
	}
	public final Boolean getChild_alwaysDec() {
		Boolean result = (Boolean)common.Util.demand(child_alwaysDec);
		child_alwaysDec = result;
		return result;
	}
	public final silver.compiler.definition.flow.ast.NVertexType getChild_decSite() {
		silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType)common.Util.demand(child_decSite);
		child_decSite = result;
		return result;
	}
	public final common.ConsCell getChild_attrs() {
		common.ConsCell result = (common.ConsCell)common.Util.demand(child_attrs);
		child_attrs = result;
		return result;
	}
	/**
	 * Dispatches on the i_ constants to the forcing getters; any index outside 0 to 4 yields null
	 * instead of throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_prod();
			case 1: return this.getChild_sigName();
			case 2: return this.getChild_alwaysDec();
			case 3: return this.getChild_decSite();
			case 4: return this.getChild_attrs();
			default: return null;
		}
	}
	/**
	 * Returns the raw field without forcing, which is a thunk before the matching getter has run
	 * and the cached value after it.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_prod;
			case 1: return this.child_sigName;
			case 2: return this.child_alwaysDec;
			case 3: return this.child_decSite;
			case 4: return this.child_attrs;
			default: return null;
		}
	}
	/**
	 * No case is listed, so every index, valid or not, returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 5;
	}
	/**
	 * Reads the shared static table; an index outside NFlowDef.num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException, and an in-range slot is null before
	 * initProductionAttributeDefinitions.
	 */
	public common.Lazy getSynthesized(final int index) {
		return this.synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}
	public common.Lazy getLocal(final int key) {
		return this.localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return this.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PchildRefDecSiteEq.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PchildRefDecSiteEq.occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:flow:ast:childRefDecSiteEq";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}
	/**
	 * Repeated calls are tolerated: each collection attribute is created only when its slot is
	 * null, and later calls just install a new base equation on the existing object, while
	 * flowEdges is replaced outright each time.
	 */
	static void initProductionAttributeDefinitions() {
		if (PchildRefDecSiteEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			PchildRefDecSiteEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute)PchildRefDecSiteEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() {
			// The base contribution is a one-element list holding a pair of the prod child, left
			// unforced, and this node in undecorated form.
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell(new silver.core.Ppair(false, context.childAsIsLazy(0), (silver.compiler.definition.flow.ast.NFlowDef)context.undecorate()), common.ConsCell.nil);
			}
		});
		// flowEdges is a plain lazy equation, not a collection, so it has no null check and no
		// setBase.
		PchildRefDecSiteEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Maps a one-argument function over the attrs list (child 4), giving one pair of
				// vertices per attribute name; an empty attrs list gives an empty result.
				return new silver.core.Isilver_core_Functor_List().getMember_map()
				.invoke(new common.OriginContext(context.getNode(), null),new Object[]{
				new common.NodeFactory<silver.core.NPair>() {
					public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
						// The first vertex of each pair is built from the sigName child and the
						// current attribute name, both passed as thunks.
						return new silver.core.Ppair(false, new silver.compiler.definition.flow.ast.PrhsInhVertex(false, context.childAsIsLazy(1), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return common.Util.demandIndex(lambdaArgs, 0);
							}
						})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The second vertex comes from the decSite child's inhVertex
								// attribute, a node factory, applied to the same attribute name;
								// for attrs ["a","b"] this yields two pairs, one per name.
								return ((common.NodeFactory)((silver.compiler.definition.flow.ast.NVertexType)context.childAsIs(3)).synthesized(Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType))
								.invoke(originCtx,new Object[]{
								new common.Thunk(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return common.Util.demandIndex(lambdaArgs, 0);
									}
								})}, null);
							}
						}));
					}
					// Reports the lambda as a function from String to a Pair of two FlowVertex
					// values.
					public final common.TypeRep getType() {
						return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{
						}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")));
					}
					public final String toString() { return "lambda at silver:compiler:definition:flow:ast:Flow.sv:428:22"; }
				},
				context.childAsIsLazy(4)
				}, null);
			}
		};
		// The same create-if-absent pattern as prodGraphContribs, for refPossibleDecSiteContribs.
		if (PchildRefDecSiteEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			PchildRefDecSiteEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CArefPossibleDecSiteContribs(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute)PchildRefDecSiteEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Contributes a single pair whose key is built lazily from the prod and sigName
				// children joined by a colon, and whose value is the unforced decSite child.
				return new common.ConsCell(new silver.core.Ppair(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// For prod "P" and sigName "c" the key is "P:c", and the StringCatter
						// pieces are only joined when the key thunk is forced.
						return new common.StringCatter(((common.StringCatter)context.childAsIs(0)), new common.StringCatter(new common.StringCatter(":"), ((common.StringCatter)context.childAsIs(1))));
					}
				}), context.childAsIsLazy(3)), common.ConsCell.nil);
			}
		});
		// The same create-if-absent pattern, for refDecSiteContribs.
		if (PchildRefDecSiteEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			PchildRefDecSiteEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CArefDecSiteContribs(Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((common.CollectionAttribute)PchildRefDecSiteEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// When alwaysDec is true, this contributes the same list
				// refPossibleDecSiteContribs gives, read from the undecorated node; when it is
				// false, it contributes the empty list.
				return ((Boolean)context.childAsIs(2)) ? 
				((silver.compiler.definition.flow.ast.NFlowDef)context.undecorate()).synthesized(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef) : 
				common.ConsCell.nil;
			}
		});
	}
	/**
	 * A single shared Prodleton instance, handed out by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PchildRefDecSiteEq> prodleton = new PchildRefDecSiteEq.Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PchildRefDecSiteEq> {
		public Prodleton() {}
		/**
		 * Checks run in a fixed order: result type, then child count, then annotations, and only
		 * after all three pass are the children reified one by one.
		 */
		public PchildRefDecSiteEq reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			// The requested type must unify with FlowDef, otherwise a SilverError names both
			// types.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:childRefDecSiteEq AST.");
			// Exactly five child ASTs are required; any other length raises a SilverError with the
			// count that was found.
			if (childASTs.length != 5)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:childRefDecSiteEq expected 5 child(ren), but got " + childASTs.length + ".");
			String expectedAnnotationNames[] = {};
			// This production has no annotations, so only an empty annotationNames array passes
			// the equality check.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:childRefDecSiteEq expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_prod;
			Object c_sigName;
			Object c_alwaysDec;
			Object c_decSite;
			Object c_attrs;
			c_prod = null;
			// Each child is reified against its declared type: String, String, Boolean, VertexType
			// and a list of String, in that order.
			try {
				c_prod = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// A failure is rethrown with the production name, child name, child count and
				// index, so an error in childASTs[3] is reported as decSite, index 3 of 5.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:childRefDecSiteEq", "prod", 5, 0, e);
			}
			c_sigName = null;
			try {
				c_sigName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:childRefDecSiteEq", "sigName", 5, 1, e);
			}
			c_alwaysDec = null;
			try {
				c_alwaysDec = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:childRefDecSiteEq", "alwaysDec", 5, 2, e);
			}
			c_decSite = null;
			try {
				c_decSite = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:childRefDecSiteEq", "decSite", 5, 3, e);
			}
			c_attrs = null;
			try {
				c_attrs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[4]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:childRefDecSiteEq", "attrs", 5, 4, e);
			}
			// The four-argument constructor is used, so a reified node carries no origin.
			return new PchildRefDecSiteEq(c_prod, c_sigName, c_alwaysDec, c_decSite, c_attrs);
		}
		/**
		 * Reads children 0 to 4 in order through a running counter; an array shorter than five
		 * throws ArrayIndexOutOfBoundsException.
		 */
		public PchildRefDecSiteEq constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_prod = children[counter];
			counter++;
			Object c_sigName = children[counter];
			counter++;
			Object c_alwaysDec = children[counter];
			counter++;
			Object c_decSite = children[counter];
			counter++;
			Object c_attrs = children[counter];
			counter++;
			counter = 0;
			return new PchildRefDecSiteEq(c_prod, c_sigName, c_alwaysDec, c_decSite, c_attrs);
		}
		public String getName() {
			return "silver:compiler:definition:flow:ast:childRefDecSiteEq";
		}
		/**
		 * Links this production to the shared nonterminal descriptor of FlowDef.
		 */
		public common.RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
			return NFlowDef.nonterminalton;
		}
		public String getTypeUnparse() {
			// The text lists the children in the same order as the i_ constants and the
			// constructor parameters.
			return "top::FlowDef ::= prod::String sigName::String alwaysDec::Boolean decSite::VertexType attrs::[String] ";
		}
		public int getChildCount() {
			return 5;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			// occurs_inh is not declared in this class, so the name resolves to a static field
			// inherited through NFlowDef.
			return PchildRefDecSiteEq.occurs_inh;
		}
		public String[] getChildTypes() {
			return PchildRefDecSiteEq.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PchildRefDecSiteEq.childInheritedAttributes;
		}
	}
	@Override
	public common.RTTIManager.Prodleton<PchildRefDecSiteEq> getProdleton() {
		return prodleton;
	}
	/**
	 * A shared factory that builds nodes from an Object array, typed as producing NFlowDef.
	 */
	public static final common.NodeFactory<NFlowDef> factory = new PchildRefDecSiteEq.Factory();
	public static final class Factory extends common.NodeFactory<NFlowDef> {
		public Factory() {}
		/**
		 * The origin context and annotations are not passed on; children[0] to children[4] go
		 * straight into the constructor without forcing.
		 */
		public final NFlowDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PchildRefDecSiteEq(children[0], children[1], children[2], children[3], children[4]);
		}
		public final common.AppTypeRep getType() {
			// Builds a curried type from the inside out: a five-argument function applied in turn
			// to String, String, Boolean, VertexType and a list of String, with FlowDef as the
			// result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[]{
			}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}
		public final String toString() { return "silver:compiler:definition:flow:ast:childRefDecSiteEq"; }
	}
}
