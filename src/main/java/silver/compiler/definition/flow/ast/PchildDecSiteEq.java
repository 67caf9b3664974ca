/*
 * Represents one flow-definition node that links a production's child to a decoration site. It
 * holds a production name, a signature name, a VertexType and a list of attribute names. Children
 * arrive as possibly unevaluated values, and the typed getters force and cache them. The static
 * attribute tables are shared by all instances and are filled by
 * initProductionAttributeDefinitions. That method gives prodGraphContribs a one-element base list
 * pairing the production name with this node, and makes flowEdges map each attribute name to a
 * pair of vertices; the nested Prodleton and Factory build instances from reified ASTs or from
 * plain child arrays.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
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
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Ppair;

/**
 * Production silver:compiler:definition:flow:ast:childDecSiteEq
 * 
 *         top::FlowDef ::= prod::String sigName::String decSite::VertexType
 *         attrs::[String]
 * 
 */
@SuppressWarnings("unused")
public final class PchildDecSiteEq extends NFlowDef {

	/**
	 * Child positions: getChild, getChildLazy, the reifier's error reports and the
	 * childInheritedAttributes table all index by these, so they must stay 0 to 3 in declaration
	 * order.
	 */
	public static final int i_prod = 0;

	public static final int i_sigName = 1;

	public static final int i_decSite = 2;

	public static final int i_attrs = 3;

	/**
	 * Only decSite is named by a nonterminal type here; the String and list children are
	 * primitive, so their entries are null.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:flow:ast:VertexType", null};

	/**
	 * Sizes the per-production local tables below; the count comes from Init, so these arrays are
	 * sized when this class is initialized.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_childDecSiteEq;

	public static final String[] occurs_local = new String[PchildDecSiteEq.num_local_attrs];

	/**
	 * Stays empty, because this production never forwards (see hasForward).
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NFlowDef.num_inh_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];

	/**
	 * Holds one slot per child, but only decSite, the only decorable child, gets an
	 * inherited-attribute array; getChildInheritedAttributes returns null for the other indices.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		childInheritedAttributes[i_decSite] = new Lazy[NVertexType.num_inh_attrs];
	}

	public static final Lazy[] localAttributes = new Lazy[PchildDecSiteEq.num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[PchildDecSiteEq.num_local_attrs][];

	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};

	public static final int[] localInhContextTypeVars = new int[PchildDecSiteEq.num_local_attrs];

	/**
	 * Each child field starts as whatever the caller passed, possibly a thunk, and is overwritten
	 * with the forced value the first time its getter runs.
	 */
	private Object child_prod;

	private Object child_sigName;

	private Object child_decSite;

	private Object child_attrs;

	/**
	 * The other three constructors all end here; when not given, isUniqueInvocation defaults to
	 * false and origin to null.
	 */
	public PchildDecSiteEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_sigName, final Object c_decSite,
			final Object c_attrs) {
		super(isUniqueInvocation);
		this.child_prod = c_prod;
		this.child_sigName = c_sigName;
		this.child_decSite = c_decSite;
		this.child_attrs = c_attrs;
	}

	public PchildDecSiteEq(final NOriginInfo origin, final Object c_prod, final Object c_sigName, final Object c_decSite, final Object c_attrs) {
		this(origin, false, c_prod, c_sigName, c_decSite, c_attrs);
	}

	public PchildDecSiteEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_sigName, final Object c_decSite, final Object c_attrs) {
		this((NOriginInfo)null, isUniqueInvocation, c_prod, c_sigName, c_decSite, c_attrs);
	}

	public PchildDecSiteEq(final Object c_prod, final Object c_sigName, final Object c_decSite, final Object c_attrs) {
		this((NOriginInfo)null, c_prod, c_sigName, c_decSite, c_attrs);
	}

	/**
	 * Forces the child with Util.demand, casts it to StringCatter and writes the result back into
	 * the field, so later calls skip re-evaluation; a child of another type fails here with a
	 * ClassCastException.
	 */
	public final StringCatter getChild_prod() {
		final StringCatter result = (StringCatter)Util.demand(this.child_prod);
		this.child_prod = result;
		return result;
	}

	public final StringCatter getChild_sigName() {
		final StringCatter result = (StringCatter)Util.demand(this.child_sigName);
		this.child_sigName = result;
		return result;
	}

	public final NVertexType getChild_decSite() {
		final NVertexType result = (NVertexType)Util.demand(this.child_decSite);
		this.child_decSite = result;
		return result;
	}

	public final ConsCell getChild_attrs() {
		final ConsCell result = (ConsCell)Util.demand(this.child_attrs);
		this.child_attrs = result;
		return result;
	}

	/**
	 * Returns the forced value of each child; any index outside 0 to 3 yields null rather than
	 * throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_prod: return this.getChild_prod();
			case i_sigName: return this.getChild_sigName();
			case i_decSite: return this.getChild_decSite();
			case i_attrs: return this.getChild_attrs();
			default: return null;
		}
	}

	/**
	 * Unlike getChild, hands back the stored value without forcing it: a thunk or an already
	 * cached result, depending on whether that child's getter has run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_prod: return this.child_prod;
			case i_sigName: return this.child_sigName;
			case i_decSite: return this.child_decSite;
			case i_attrs: return this.child_attrs;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * Reads the table shared by all instances; a slot stays null until
	 * initProductionAttributeDefinitions fills it.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return PchildDecSiteEq.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PchildDecSiteEq.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PchildDecSiteEq.childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context){
		// Builds a fresh node that reuses the stored prod, sigName and attrs values but takes
		// decSite from the context's undecorated child, since decSite is the only decorated child;
		// the copy gets a null origin and is not a unique invocation.
		return new PchildDecSiteEq(this.child_prod,this.child_sigName,context.childUndecoratedLazy(i_decSite),this.child_attrs);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reaching this method would contradict hasForward returning false, so it signals an internal
	 * error instead of producing a node.
	 */
	@Override
	public Node evalForward(final DecoratedNode context){
		throw new SilverInternalError("Production silver:compiler:definition:flow:ast:childDecSiteEq erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes(){
		return PchildDecSiteEq.forwardInheritedAttributes;
	}

	@Override
	public Lazy getLocal(final int key){
		return PchildDecSiteEq.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PchildDecSiteEq.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PchildDecSiteEq.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:flow:ast:childDecSiteEq";
	}

	/**
	 * Checks each child's runtime type against the declared signature in order, forcing every
	 * child as it goes; the first mismatch throws, wrapped in a TraceException that names that
	 * child, and success always yields FlowDef.
	 */
	@Override
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_prod()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'prod' of production 'silver:compiler:definition:flow:ast:childDecSiteEq'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_sigName()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'sigName' of production 'silver:compiler:definition:flow:ast:childDecSiteEq'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), Reflection.getType(this.getChild_decSite()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'decSite' of production 'silver:compiler:definition:flow:ast:childDecSiteEq'", e);
		}
		try {
			// attrs must unify with the list constructor applied to String, matching [String] in
			// the signature.
			if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), Reflection.getType(this.getChild_attrs()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'attrs' of production 'silver:compiler:definition:flow:ast:childDecSiteEq'", e);
		}
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}

	/**
	 * Fills the shared synthesized table; it must run before any instance is decorated, or
	 * getSynthesized returns null for these attributes.
	 */
	static void initProductionAttributeDefinitions() {
		// Creates the collection attribute only when the slot is empty, so a repeated call keeps
		// the existing CAprodGraphContribs instance; flowEdges below, by contrast, is reassigned
		// on every call.
		if(PchildDecSiteEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			PchildDecSiteEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		// prodGraphContribs: base value is [pair(prod, top)]
		((CollectionAttribute)PchildDecSiteEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds a single cons cell ending in nil, so the base list always has exactly one
				// pair; its head is a thunk and is not built until the list is inspected.
				return Pcons.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Pairs the unforced prod child with this node undecorated and cast to
						// FlowDef; for prod p the base is [pair(p, this node)].
						return new Ppair(false, context.childAsIsLazy(i_prod), (NFlowDef)context.undecorate());
					}
				}), ConsCell.nil);
			}
		});
		// flowEdges: for each attr, an edge from the child's rhs vertex to the decoration site's inherited vertex
		PchildDecSiteEq.synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Applies map from the List Functor instance to the lambda below and the unforced
				// attrs child; an empty attrs list gives an empty edge list, and attrs [a, b]
				// gives two pairs, one per name, in the same order.
				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NPair>() {
					@Override
					public final NPair invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
						// Both halves of the pair are thunks, so neither vertex is built until the
						// pair is inspected; lambdaArgs[0] holds the current attribute name.
						return new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Builds the left vertex from the sigName child and the attribute
								// name: sigName s with attribute a gives PrhsInhVertex(s, a).
								return new PrhsInhVertex(false, context.childAsIsLazy(i_sigName), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return Util.demandIndex(lambdaArgs, 0);
									}
								}));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Builds the right vertex by decorating the decSite child, reading
								// its inhVertex synthesized attribute (itself a NodeFactory) and
								// applying it to the attribute name, passing on the origin context
								// that map supplied to this lambda.
								return ((NodeFactory)context.childDecorated(i_decSite).synthesized(Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return Util.demandIndex(lambdaArgs, 0);
									}
								})}, null);
							}
						}));
					}

					// Reports the lambda's type as a one-argument function from String to a Pair
					// of two FlowVertex values.
					@Override
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), 
								new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), 
								new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")));
					}

					@Override
					public final String toString() {
						return "lambda at silver:compiler:definition:flow:ast:Flow.sv:373:22";
					}
				}, context.childAsIsLazy(i_attrs)}, null);
			}
		};
	}


	/**
	 * Shared runtime type descriptor through which this production is reified and described.
	 */
	public static final RTTIManager.Prodleton<PchildDecSiteEq> prodleton = new Prodleton();

	 public final static class Prodleton extends RTTIManager.Prodleton<PchildDecSiteEq> {
		/**
		 * Rebuilds a node from a reified AST. It checks in turn that the requested result type
		 * unifies with FlowDef, that exactly 4 child ASTs are given and that no annotations are
		 * present, then reifies each child against its declared type.
		 */
		public PchildDecSiteEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:childDecSiteEq AST."); }
			// For example, 3 child ASTs fail here with a message stating 4 expected and 3
			// received, before any child is reified.
			if(childASTs.length != 4) { throw new SilverError("Production silver:compiler:definition:flow:ast:childDecSiteEq expected 4 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[0];
			// Only an empty annotation-name array passes, since this production declares no
			// annotations.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:definition:flow:ast:childDecSiteEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }

			Object c_prod = null;
			Object c_sigName;
			// Each child is reified in its own try, so a failure reports that child's name, the
			// child count 4 and its index through ChildReifyTraceException.
			try {c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			c_sigName = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:childDecSiteEq", "prod", 4, 0, e);
			}

			Object c_decSite;
			try {c_sigName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			c_decSite = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:childDecSiteEq", "sigName", 4, 1, e);
			}

			Object c_attrs;
			try {c_decSite = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[2]);
			c_attrs = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:childDecSiteEq", "decSite", 4, 2, e);
			}

			try {c_attrs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:childDecSiteEq", "attrs", 4, 3, e);
			}

			// Uses the constructor without origin, so a reified node has a null origin and is not
			// a unique invocation.
			return new PchildDecSiteEq(c_prod, c_sigName, c_decSite, c_attrs);
		}

		@Override
		public PchildDecSiteEq constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_prod = children[counter];
			counter++;
			final Object c_sigName = children[counter];
			counter++;
			final Object c_decSite = children[counter];
			counter++;
			final Object c_attrs = children[counter];
			counter++;
			counter = 0;
			return new PchildDecSiteEq(c_prod, c_sigName, c_decSite, c_attrs);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:flow:ast:childDecSiteEq";
		}

		@Override
		public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
			return NFlowDef.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::FlowDef ::= prod::String sigName::String decSite::VertexType attrs::[String] ";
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
			return occurs_inh;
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

	@Override
	public RTTIManager.Prodleton<PchildDecSiteEq> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory; callers apply it with the four children in signature order.
	 */
	public static final NodeFactory<NFlowDef> factory = new Factory();

	public final static class Factory extends NodeFactory<NFlowDef> {
		@Override
		public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores originCtx and annotations and passes the children through unforced, so each
			// one is evaluated only when its getter first runs.
			return new PchildDecSiteEq(children[0], children[1], children[2], children[3]);
		}

		@Override
		public final AppTypeRep getType() {
			// Returns the curried type of a four-argument function taking String, String,
			// VertexType and [String] and producing FlowDef, matching the production signature.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("String")), 
					new BaseTypeRep("String")), 
					new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), 
					new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), 
					new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:childDecSiteEq";
		}
	}
}
