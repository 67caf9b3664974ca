/*
 * Represents one flow-definition node with five children: a production name, a parent vertex, a
 * second production name, a signature name and a child vertex. Children are held as possibly lazy
 * objects. The typed getters force them on first read and cache the forced value back into their
 * fields. initProductionAttributeDefinitions fills the shared static tables for synthesized
 * attributes: prodGraphContribs gets a base list holding one pair keyed by the prod child, and
 * flowEdges always yields an empty list. The Prodleton rebuilds nodes from reflected ASTs or plain
 * arrays, and the Factory builds them from a children array and reports the curried constructor
 * type.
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

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Ppair;

/**
 * Every instance reads the same static attribute tables below, indexed by slot numbers from Init
 * and the inherited NFlowDef counts, so an equation installed once applies to all nodes of this
 * production.
 */
public final class PsubtermDecSiteEq extends NFlowDef {
	/**
	 * Child positions used by getChild, getChildLazy and the children arrays in constructDirect
	 * and Factory; the order prod, parent, termProd, sigName, child is the same in all of them.
	 */
	public static final int i_prod = 0;
	public static final int i_parent = 1;
	public static final int i_termProd = 2;
	public static final int i_sigName = 3;
	public static final int i_child = 4;
	/**
	 * Full type names are given only for the two VertexType children; the String children at
	 * positions 0, 2 and 3 are null here.
	 */
	public static final String[] childTypes = new String[] { null, "silver:compiler:definition:flow:ast:VertexType", null, null, "silver:compiler:definition:flow:ast:VertexType" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_subtermDecSiteEq;
	/**
	 * Names local attributes by index for getNameOfLocalAttr; its length and that of
	 * localAttributes both come from the same Init count.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Outer array has one slot per child; only the VertexType slots get an inner array in the
	 * static block below, so the String children keep null, matching their null entries in
	 * childTypes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by NVertexType's inherited-attribute count, so equations for the parent and child
		// vertices can be stored by attribute index.
		childInheritedAttributes[i_parent] = new Lazy[NVertexType.num_inh_attrs];
		childInheritedAttributes[i_child] = new Lazy[NVertexType.num_inh_attrs];
	}

	// i_prod
	private Object child_prod;
	// i_parent
	private Object child_parent;
	// i_termProd
	private Object child_termProd;
	// i_sigName
	private Object child_sigName;
	// i_child
	private Object child_child;

	/**
	 * Single shared instances, returned by getProdleton and used for reflective and factory
	 * construction.
	 */
	public static final RTTIManager.Prodleton<PsubtermDecSiteEq> prodleton = new Prodleton();
	public static final NodeFactory<NFlowDef> factory = new Factory();

	public PsubtermDecSiteEq(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_prod, final Object c_parent, final Object c_termProd, final Object c_sigName, final Object c_child) {
		// isUniqueInvocation goes to the NFlowDef constructor; children are stored unforced, so a
		// thunk passed here is not evaluated until a getter or getType needs it.
		super(isUniqueInvocation);
		this.child_prod = c_prod;
		this.child_parent = c_parent;
		this.child_termProd = c_termProd;
		this.child_sigName = c_sigName;
		this.child_child = c_child;
	}

	/**
	 * Convenience overloads chain to the main constructor, defaulting isUniqueInvocation to false
	 * and origin to null.
	 */
	public PsubtermDecSiteEq(final NOriginInfo origin, final Object c_prod, final Object c_parent, final Object c_termProd, final Object c_sigName, final Object c_child) {
		this(origin, false, c_prod, c_parent, c_termProd, c_sigName, c_child);
	}

	public PsubtermDecSiteEq(boolean isUniqueInvocation, final Object c_prod, final Object c_parent, final Object c_termProd, final Object c_sigName, final Object c_child) {
		this(null, isUniqueInvocation, c_prod, c_parent, c_termProd, c_sigName, c_child);
	}

	public PsubtermDecSiteEq(final Object c_prod, final Object c_parent, final Object c_termProd, final Object c_sigName, final Object c_child) {
		this(null, c_prod, c_parent, c_termProd, c_sigName, c_child);
	}

	/**
	 * Demands the child and writes the result back over the field, so later calls, and
	 * getChildLazy, see the forced value instead of the original thunk; a value of another class
	 * fails the cast with ClassCastException.
	 */
	public final StringCatter getChild_prod() {
		final StringCatter result = (StringCatter) Util.demand(this.child_prod);
		this.child_prod = result;
		return result;
	}

	/**
	 * Same forcing and caching as getChild_prod, but cast to NVertexType.
	 */
	public final NVertexType getChild_parent() {
		final NVertexType result = (NVertexType) Util.demand(this.child_parent);
		this.child_parent = result;
		return result;
	}

	public final StringCatter getChild_termProd() {
		final StringCatter result = (StringCatter) Util.demand(this.child_termProd);
		this.child_termProd = result;
		return result;
	}

	public final StringCatter getChild_sigName() {
		final StringCatter result = (StringCatter) Util.demand(this.child_sigName);
		this.child_sigName = result;
		return result;
	}

	public final NVertexType getChild_child() {
		final NVertexType result = (NVertexType) Util.demand(this.child_child);
		this.child_child = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Indices map to children as in the i_ constants; an index outside 0..4 gives null rather
		// than an exception.
		switch (index) {
		case 0:
			return this.getChild_prod();
		case 1:
			return this.getChild_parent();
		case 2:
			return this.getChild_termProd();
		case 3:
			return this.getChild_sigName();
		case 4:
			return this.getChild_child();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw field without forcing: the original thunk until the matching getter has
		// run once, and the forced value after that.
		switch (index) {
		case 0:
			return this.child_prod;
		case 1:
			return this.child_parent;
		case 2:
			return this.child_termProd;
		case 3:
			return this.child_sigName;
		case 4:
			return this.child_child;
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
	}
	/**
	 * Reads the shared table directly; a slot never filled by initProductionAttributeDefinitions
	 * gives null, and an index past the table length throws ArrayIndexOutOfBoundsException.
	 */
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
		// Only the two VertexType children are taken back from the decorated context in
		// undecorated form; the three String children are reused from this node's fields, and the
		// rebuilt node gets no origin.
		return new PsubtermDecSiteEq(this.child_prod, context.childUndecoratedLazy(1), this.child_termProd, this.child_sigName, context.childUndecoratedLazy(4));
	}
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reaching this means a caller asked for a forward although hasForward reports none, so it
		// fails with an internal error instead of returning a node.
		throw new SilverInternalError("Production silver:compiler:definition:flow:ast:subtermDecSiteEq erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() {
		return "silver:compiler:definition:flow:ast:subtermDecSiteEq";
	}

	/**
	 * Forces all five children and unifies each runtime type with its declared type, so calling it
	 * evaluates every pending thunk; a SilverException from a child is wrapped in a TraceException
	 * naming that child, for example "child 'parent'" when the parent check fails.
	 */
	@Override
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_prod())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'prod' of production 'silver:compiler:definition:flow:ast:subtermDecSiteEq'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), Reflection.getType(this.getChild_parent())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'parent' of production 'silver:compiler:definition:flow:ast:subtermDecSiteEq'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_termProd())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'termProd' of production 'silver:compiler:definition:flow:ast:subtermDecSiteEq'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_sigName())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'sigName' of production 'silver:compiler:definition:flow:ast:subtermDecSiteEq'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), Reflection.getType(this.getChild_child())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'child' of production 'silver:compiler:definition:flow:ast:subtermDecSiteEq'", e);
		}
		// Once all five checks pass, the result is FlowDef whatever the children hold.
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}

	static void initProductionAttributeDefinitions() {
		// The slot is filled only when empty, so a collection attribute already stored there is
		// kept, and only its base is set below.
		if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		// Base contribution: a single pair of this production's name and the undecorated node
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds a one-element list: Pcons with the lazy pair as head and ConsCell.nil as
				// tail, under an origin context for the current node.
				return Pcons.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The first component is child 0 taken as is, without forcing, so a node
						// built with prod "p" contributes the pair (p, undecorated node).
						return new Ppair(false, context.childAsIsLazy(0), (NFlowDef) context.undecorate());
					}
				}), ConsCell.nil);
			}
		});
		// Assigned unconditionally, unlike prodGraphContribs, so repeated initialisation replaces
		// it; this production contributes no flow edges, whatever its children hold.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PsubtermDecSiteEq> {
		@Override
		public PsubtermDecSiteEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are parallel arrays; this check runs only when Java
			// assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);

			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			// The requested result type must unify with FlowDef; otherwise the AST names this
			// production where a different type was wanted.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:subtermDecSiteEq AST.");
			}

			// An AST with, for example, four children fails here with "expected 5 child(ren), but
			// got 4." before any child is reified.
			if(childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:subtermDecSiteEq expected 5 child(ren), but got " + childASTs.length + ".");
			}

			// The production declares no annotations, so only an empty annotationNames array
			// passes; any name at all is rejected.
			String[] expectedAnnotationNames = new String[] {  };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:subtermDecSiteEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Each child is reified against its declared type in order. A failure is wrapped with
			// the production name, the child name, the total of 5 and the child's index, so the
			// first bad child stops the rest.
			Object c_prod = null;
			try {
				c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecSiteEq", "prod", 5, 0, e);
			}

			Object c_parent = null;
			try {
				c_parent = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecSiteEq", "parent", 5, 1, e);
			}

			Object c_termProd = null;
			try {
				c_termProd = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecSiteEq", "termProd", 5, 2, e);
			}

			Object c_sigName = null;
			try {
				c_sigName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecSiteEq", "sigName", 5, 3, e);
			}

			Object c_child = null;
			try {
				c_child = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecSiteEq", "child", 5, 4, e);
			}
			// The reified children go to the constructor, with origin and uniqueness left at their
			// defaults.
			return new PsubtermDecSiteEq(c_prod, c_parent, c_termProd, c_sigName, c_child);
		}

		@Override
		public PsubtermDecSiteEq constructDirect(final Object[] children, final Object[] annos) {
			// Children are read positionally in the i_ order, so the array must hold at least five
			// entries or an ArrayIndexOutOfBoundsException is thrown; annos is not read because
			// the production has no annotations.
			int counter = 0;
			final Object c_prod = children[counter];
			counter++;
			final Object c_parent = children[counter];
			counter++;
			final Object c_termProd = children[counter];
			counter++;
			final Object c_sigName = children[counter];
			counter++;
			final Object c_child = children[counter];
			counter++;
			counter = 0;
			return new PsubtermDecSiteEq(c_prod, c_parent, c_termProd, c_sigName, c_child);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:flow:ast:subtermDecSiteEq";
		}

		@Override
		public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
			return NFlowDef.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Signature text: the left side names the FlowDef result, and each child appears as
			// name::Type in constructor order.
			return "top::FlowDef ::= prod::String parent::VertexType termProd::String sigName::String child::VertexType ";
		}

		@Override
		public int getChildCount() {
			return 5;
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

		/**
		 * Exposes the same static table that all instances use, so equations stored through it
		 * apply to every node of this production.
		 */
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	@Override
	public RTTIManager.Prodleton<PsubtermDecSiteEq> getProdleton() { return prodleton; }

	public static final class Factory extends NodeFactory<NFlowDef> {
		@Override
		public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Same positional order as constructDirect; originCtx and annotations are not passed
			// on, so the node is built without an origin.
			return new PsubtermDecSiteEq(children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried form: the innermost FunctionTypeRep of arity 5 with no named annotations is
			// applied to String, VertexType, String, String and VertexType in child order, and the
			// outermost application adds the FlowDef result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:subtermDecSiteEq";
		}
	}
}
