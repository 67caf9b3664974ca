/*
 * Defines a FlowDef node that records, for a production, a reference vertex, a decoration-site
 * vertex and a boolean flag, and feeds that data into collection attributes. Children are stored
 * as possibly lazy objects and are forced on first access through the typed getters, which cache
 * the forced value. initProductionAttributeDefinitions fills the shared static
 * synthesizedAttributes table with equations for four attributes. The decoration-site contribution
 * combines the prod child with the vertexName of the ref child. Nodes are built through the
 * constructors, from an AST through Prodleton.reify, or positionally through
 * Prodleton.constructDirect and Factory.invoke.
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;

/**
 * Child slots are indexed 0 to 4 in the order prod, nt, ref, decSite, alwaysDec, and the i_
 * constants, childNames, childTypes, getChild and getChildLazy all follow this order.
 */
public final class PrefDecSiteEq extends NFlowDef {
	public static final int i_prod = 0;
	public static final int i_nt = 1;
	public static final int i_ref = 2;
	public static final int i_decSite = 3;
	public static final int i_alwaysDec = 4;
	public static final String[] childNames = new String[] {"prod","nt","ref","decSite","alwaysDec"};
	/**
	 * Holds a type name only for the two VertexType children; the String and Boolean slots hold
	 * null.
	 */
	public static final String[] childTypes = new String[] {null,null,"silver:compiler:definition:flow:ast:VertexType","silver:compiler:definition:flow:ast:VertexType",null};
	/**
	 * Every local-attribute table below is sized from this count, so the arrays stay aligned index
	 * by index.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_refDecSiteEq;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance; entries stay null until initProductionAttributeDefinitions fills
	 * them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, five in all; the rows are not allocated here, so each starts as null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Holds -1 for each of the five children.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either a forced value or a lazy value until its getter forces it and
	 * stores the result back.
	 */
	private Object child_prod;
	private Object child_nt;
	private Object child_ref;
	private Object child_decSite;
	private Object child_alwaysDec;

	// Constructor for normal instantiation syntax (one constructor per class / production)
	public PrefDecSiteEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_nt, final Object c_ref, final Object c_decSite, final Object c_alwaysDec) {
		this.child_prod = c_prod;
		this.child_nt = c_nt;
		this.child_ref = c_ref;
		this.child_decSite = c_decSite;
		this.child_alwaysDec = c_alwaysDec;
	}

	// Constructor with default for isUniqueInvocation
	public PrefDecSiteEq(final NOriginInfo origin, final Object c_prod, final Object c_nt, final Object c_ref, final Object c_decSite, final Object c_alwaysDec) {
		this(origin, false, c_prod, c_nt, c_ref, c_decSite, c_alwaysDec);
	}
	// Constructor with default OriginInfo
	public PrefDecSiteEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_nt, final Object c_ref, final Object c_decSite, final Object c_alwaysDec) {
		this(null, isUniqueInvocation, c_prod, c_nt, c_ref, c_decSite, c_alwaysDec);
	}
	// Constructor with both default OriginInfo and false for isUniqueInvocation
	public PrefDecSiteEq(final Object c_prod, final Object c_nt, final Object c_ref, final Object c_decSite, final Object c_alwaysDec) {
		this(null, c_prod, c_nt, c_ref, c_decSite, c_alwaysDec);
	}

	// Child access methods
	public final StringCatter getChild_prod() {
		// Util.demand forces the stored value, and writing it back lets later calls return the
		// cached String without evaluating it again; a value of another type fails the cast.
		final StringCatter result = (StringCatter) Util.demand(child_prod);
		child_prod = result;
		return result;
	}
	public final StringCatter getChild_nt() {
		final StringCatter result = (StringCatter) Util.demand(child_nt);
		child_nt = result;
		return result;
	}
	public final NVertexType getChild_ref() {
		// Same force-and-cache pattern, with the result cast to the VertexType node class.
		final NVertexType result = (NVertexType) Util.demand(child_ref);
		child_ref = result;
		return result;
	}
	public final NVertexType getChild_decSite() {
		final NVertexType result = (NVertexType) Util.demand(child_decSite);
		child_decSite = result;
		return result;
	}
	public final Boolean getChild_alwaysDec() {
		// The forced value is cast to Boolean; refDecSiteContribs reads this child to choose its
		// result.
		final Boolean result = (Boolean) Util.demand(child_alwaysDec);
		child_alwaysDec = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int i) {

		// Every index, valid or not, falls through to false.
		switch (i) {
		// No child of this production is decorable
		case 0:	
		case 1:	
		case 2:	
		case 3:	
		case 4:	
		default: return false;
		}
	}

	// Access children
	@Override
	public Object getChild(final int i) {
		// Forces the child through its typed getter, so a lazy child is evaluated and cached; an
		// index outside 0 to 4 yields null.
		switch (i) {
		case 0: // prod
			return this.getChild_prod();
		case 1: // nt
			return this.getChild_nt();
		case 2: // ref
			return this.getChild_ref();
		case 3: // decSite
			return this.getChild_decSite();
		case 4: // alwaysDec
			return this.getChild_alwaysDec();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		// Returns the stored slot without forcing it, so the result may still be unevaluated; an
		// out-of-range index gives null.
		switch (i) {
		case 0: // prod
			return child_prod;
		case 1: // nt
			return child_nt;
		case 2: // ref
			return child_ref;
		case 3: // decSite
			return child_decSite;
		case 4: // alwaysDec
			return child_alwaysDec;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site here, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Must match the five child slots and Prodleton.getChildCount.
		return 5;
	}

	public Lazy getSynthesized(final int index) {
		// Reads the shared static table, so the result for an attribute is null until
		// initProductionAttributeDefinitions has set it.
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public boolean isLocalDecorable(final int lattr) {
		return localDecorable[lattr];
	}
	public Lazy getLocal(final int lattr) {
		return localAttributes[lattr];
	}
	public Lazy getLocalDecSite(final int lattr) {
		return localDecSites[lattr];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:flow:ast:refDecSiteEq";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}

	/**
	 * Must run before the attribute table is read. For each collection attribute it creates the
	 * collection object only once, guarded by the null check, and then installs this production's
	 * base contribution with setBase; calling it again replaces the base but keeps the same
	 * collection object.
	 */
	static void initProductionAttributeDefinitions() {
		if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			Lazy[] localAttrCollect = synthesizedAttributes;
			localAttrCollect[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The base contribution is a one-element list holding a pair of false, the
				// unforced prod child and the undecorated form of this node.
				return new ConsCell(new Ppair(false, context.childAsIsLazy(0), (NFlowDef) context.undecorate()), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				// Reports the source span where this equation is defined; each equation below
				// carries a location in the same form.
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(460), Integer.valueOf(27), Integer.valueOf(460), Integer.valueOf(40), Integer.valueOf(18723), Integer.valueOf(18736));
			}
		});
		// flowEdges is assigned directly instead of through a collection object, and this
		// production contributes no edges, so the result is always the empty list.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(461), Integer.valueOf(18), Integer.valueOf(461), Integer.valueOf(20), Integer.valueOf(18756), Integer.valueOf(18758));
			}
		};
		if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			Lazy[] localAttrCollect = synthesizedAttributes;
			localAttrCollect[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CArefPossibleDecSiteContribs(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Pair of "prod:vertexName" (computed lazily) and the decoration site
				final Object eqLoc = new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						final Object pat__209 = context.childAsIs(0);
						final Object pat__213 = context.childAsIs(2);
						// Asks the ref child, taken as it is, for its vertexName synthesized
						// attribute.
						final Object eval__218 = ((NVertexType) pat__213).synthesized(Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType);
						// Concatenates prod, a colon and the ref vertex's vertexName; for example,
						// prod "p" with a vertexName of "x" gives "p:x".
						return new StringCatter(((StringCatter)pat__209), new StringCatter(new StringCatter(":"), ((StringCatter)eval__218)));
					}
				}), context.childAsIsLazy(3)
				);
				// Contributes exactly one entry to the collection.
				return new ConsCell(eqLoc, ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(462), Integer.valueOf(36), Integer.valueOf(462), Integer.valueOf(77), Integer.valueOf(18890), Integer.valueOf(18931));
			}
		});
		if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			Lazy[] localAttrCollect = synthesizedAttributes;
			localAttrCollect[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CArefDecSiteContribs(Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Reads the alwaysDec child; true selects the possible decoration-site
				// contributions, and false contributes nothing.
				final Object pat__204 = context.childAsIs(4);
				// When true, the result reuses the refPossibleDecSiteContribs value obtained from
				// the undecorated node; when false the contribution is the empty list.
				return ((Boolean)pat__204).booleanValue() ?(((NFlowDef) context.undecorate()).synthesized(Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDef)) :(ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(463), Integer.valueOf(28), Integer.valueOf(463), Integer.valueOf(84), Integer.valueOf(18961), Integer.valueOf(19017));
			}
		});
	}

	// Prodleton for containing factory producing: top::FlowDef ::= prod::String nt::String ref::VertexType decSite::VertexType alwaysDec::Boolean 
	public static final RTTIManager.Prodleton<PrefDecSiteEq> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PrefDecSiteEq> {
		public Prodleton() { }

		@Override
		public PrefDecSiteEq reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when assertions are enabled; the annotation name and AST arrays must be
			// parallel.
			assert (annotationNames.length == annotationASTs.length);

			// Make sure the result type is the same as our own type
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			// Rejects an AST whose expected type does not unify with FlowDef before any child is
			// touched.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:refDecSiteEq AST.");
			}

			// Check the number of children is correct.
			if(childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:refDecSiteEq expected 5 child(ren), but got " + childASTs.length + ".");
			}

			// Check that the number of annotations is correct.
			final String[] expectedAnnotationNames = new String[]{};
			// The expected list is empty, so any annotation name at all causes an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:refDecSiteEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Reify and construct all children. Abort on failure.
			Object c_prod = null;
			// Each child is reified in slot order against its declared type. A failure is rethrown
			// with the production name, child name, child count and index; for example, a bad ref
			// child reports index 2.
			try {
				c_prod = (Object) Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]); // prod
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:refDecSiteEq", "prod", 5, 0, e);
			}

			Object c_nt = null;
			try {
				c_nt = (Object) Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]); // nt
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:refDecSiteEq", "nt", 5, 1, e);
			}

			Object c_ref = null;
			try {
				c_ref = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[2]); // ref
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:refDecSiteEq", "ref", 5, 2, e);
			}

			Object c_decSite = null;
			try {
				c_decSite = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[3]); // decSite
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:refDecSiteEq", "decSite", 5, 3, e);
			}

			Object c_alwaysDec = null;
			try {
				c_alwaysDec = (Object) Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[4]); // alwaysDec
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:refDecSiteEq", "alwaysDec", 5, 4, e);
			}
			// The node is built without origin information.
			return new PrefDecSiteEq(c_prod, c_nt, c_ref, c_decSite, c_alwaysDec);
		}

		@Override
		public PrefDecSiteEq constructDirect(final Object[] children, final Object[] annos) {
			// Children are read positionally in slot order; fewer than five entries throws
			// ArrayIndexOutOfBoundsException, and annos is never read.
			int counter = 0; // initialized for default constructor where every child & anno is present exactly once
			final Object c_prod = children[counter++]; // prod
			final Object c_nt = children[counter++]; // nt
			final Object c_ref = children[counter++]; // ref
			final Object c_decSite = children[counter++]; // decSite
			final Object c_alwaysDec = children[counter++]; // alwaysDec
			counter = 0;
			return new PrefDecSiteEq(c_prod, c_nt, c_ref, c_decSite, c_alwaysDec);
		}

		public String getName() { return "silver:compiler:definition:flow:ast:refDecSiteEq"; }

		/**
		 * Links this production to the FlowDef nonterminal descriptor.
		 */
		public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() { return NFlowDef.nonterminalton; }

		public String getTypeUnparse() { return "top::FlowDef ::= prod::String nt::String ref::VertexType decSite::VertexType alwaysDec::Boolean "; }

		/**
		 * Must agree with getNumberOfChildren and the five-entry check in reify.
		 */
		public int getChildCount() { return 5; }

		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PrefDecSiteEq> getProdleton() { return prodleton; }

	// Factory for containing factory producing: top::FlowDef ::= prod::String nt::String ref::VertexType decSite::VertexType alwaysDec::Boolean 
	public static final NodeFactory<NFlowDef> factory = new Factory();
	public static final class Factory extends NodeFactory<NFlowDef> {
		public Factory() {}
		@Override
		public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node positionally from the first five entries; originCtx and annotations
			// are not passed on.
			return new PrefDecSiteEq(children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried form: a five-argument function type applied in child order to String,
			// String, VertexType, VertexType and Boolean, with FlowDef as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}
		@Override
		public final String toString() {
			// Uses the same production name that getName returns.
			return "silver:compiler:definition:flow:ast:refDecSiteEq";
		}
	}
}
