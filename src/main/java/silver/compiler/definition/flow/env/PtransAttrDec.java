/*
 * Models one node of a declaration-site tree that wraps another DecSiteTree `d` under the name of
 * a translation attribute, as a production class for the Silver runtime. The two children are held
 * lazily, and each typed getter forces its child and then caches the result back in the field. The
 * static tables hold the production's attribute equations, and initProductionAttributeDefinitions
 * fills the decSitePP synthesized slot, which must be set before a decorated node reads it.
 * Prodleton rebuilds a node from a reflected AST after checking the type, the child count and the
 * annotations, while Factory builds one from a plain child array.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PtransAttrDec extends NDecSiteTree {
	/**
	 * Child indexes shared by getChild, getChildLazy, isChildDecorable and the reflection error
	 * traces: 0 is the name string and 1 is the nested tree.
	 */
	public static final int i_attrName = 0;
	public static final int i_d = 1;
	public static final String[] childNames = { "attrName", "d" };
	/**
	 * The String child has no nonterminal type name, so its entry is null; only the tree child
	 * names a nonterminal.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:flow:env:DecSiteTree" };
	public static final int num_local_attrs = silver.compiler.definition.flow.env.Init.count_local__ON__silver_compiler_definition_flow_env_transAttrDec;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NDecSiteTree.num_syn_attrs];
	/**
	 * One row per child, indexed by child index; only row 1 is allocated in the static block, so
	 * row 0 stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecSiteTree.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children use -1 in this table.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Only the decorable child `d` gets a slot for each inherited attribute of DecSiteTree;
		// the String child is never decorated.
		childInheritedAttributes[1] = new Lazy[NDecSiteTree.num_inh_attrs];

	}
	private Object child_attrName;
	private Object child_d;
	/**
	 * Each child may arrive as an unevaluated thunk or as a value; the getters resolve which one
	 * it is on first use.
	 */
	public PtransAttrDec(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attrName, final Object c_d) {
		super(isUniqueInvocation);
		this.child_attrName = c_attrName;
		this.child_d = c_d;
	}
	public PtransAttrDec(final NOriginInfo origin, final Object c_attrName, final Object c_d) { this(origin,false,c_attrName, c_d); }
	public PtransAttrDec(final boolean isUniqueInvocation, final Object c_attrName, final Object c_d) { this(null,isUniqueInvocation,c_attrName, c_d); }
	public PtransAttrDec(final Object c_attrName, final Object c_d) { this(null,c_attrName, c_d); }
	public final StringCatter getChild_attrName() {
		// Util.demand forces a possible thunk, and writing it back means later calls return the
		// cached string without evaluating again.
		final StringCatter tmp = (StringCatter)Util.demand(child_attrName);
		child_attrName = tmp;
		return tmp;
	}
	public final NDecSiteTree getChild_d() {
		final NDecSiteTree tmp = (NDecSiteTree)Util.demand(child_d);
		child_d = tmp;
		return tmp;
	}
	@Override()
	public boolean isChildDecorable(final int index) {
		return
			switch (index) {
				case 0 -> false;
				case 1 -> true;
				default -> false;
			};
	}
	@Override()
	public Object getChild(final int index) {
		return
			switch (index) {
				// Goes through the typed getters, so this forces the child, unlike getChildLazy.
				case 0 -> getChild_attrName();
				case 1 -> getChild_d();
				default -> null;
			};
	}
	@Override()
	public Object getChildLazy(final int index) {
		return
			switch (index) {
				// Returns the stored field as it is, which is either the original thunk or the
				// value cached by an earlier getter call.
				case 0 -> child_attrName;
				case 1 -> child_d;
				default -> null;
			};
	}
	public Lazy getChildDecSite(final int index) {
		return
			switch (index) {
				// No child has a declared decoration site, so every index yields null.
				default -> null;
			};
	}
	public final int getNumberOfChildren() { return 2; }
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public Node evalUndecorate(final DecoratedNode context) {
		// Keeps attrName as stored and takes the undecorated, still lazy form of child 1 from the
		// decorated context, building a fresh undecorated copy of this node.
		return new PtransAttrDec(child_attrName, context.childUndecoratedLazy(1));
	}
	public boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) {
		// This cannot be reached through normal use, because hasForward returns false.
		throw new SilverInternalError("Production silver:compiler:definition:flow:env:transAttrDec erroneously claimed to forward");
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
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() {
		return "silver:compiler:definition:flow:env:transAttrDec";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree");
	}
	static void initProductionAttributeDefinitions() {
		// Must run once before any decorated instance asks for decSitePP; until then the slot is
		// null.
		synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSitePP__ON__silver_compiler_definition_flow_env_DecSiteTree] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds "via translation attribute " + attrName + ": " + the child's decSitePP.
				// For example, a name "foo" and a child text "bar" give "via translation attribute
				// foo: bar". childAsIs reads the plain string, and childDecorated decorates `d` so
				// that its synthesized attribute can be read.
				return new StringCatter(new StringCatter("via translation attribute "), new StringCatter((StringCatter) context.childAsIs(0), new StringCatter(new StringCatter(": "), (StringCatter) context.childDecorated(1).synthesized(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSitePP__ON__silver_compiler_definition_flow_env_DecSiteTree))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/env/DecSites.sv",Integer.valueOf(104),Integer.valueOf(18),Integer.valueOf(104),Integer.valueOf(74),Integer.valueOf(2855),Integer.valueOf(2911));
			}
		};
	}
	public static final RTTIManager.Prodleton<PtransAttrDec> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PtransAttrDec> {
		public PtransAttrDec reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This runs only when assertions are enabled, and it guards the pairing of names and
			// ASTs that the annotation check relies on.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree");
			// Unification fails when the requested type cannot be matched to DecSiteTree, so the
			// AST is rejected before any child is reified.
			if (!TypeRep.unify(resultType,givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:env:transAttrDec AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:flow:env:transAttrDec expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// The list is empty, so an AST that carries any annotation fails the comparison below.
			final String[] expectedAnnotationNames = new String[] {
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:env:transAttrDec expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_attrName = null;
			try {
				// The first child is reified as a String; a failure is rethrown with the
				// production name, the child name, the total of 2 children and index 0 to trace
				// it.
				c_attrName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:env:transAttrDec", "attrName", 2, 0, e);
			}
			Object c_d = null;
			try {
				// The second child is reified recursively as a DecSiteTree and may itself be any
				// production of that nonterminal.
				c_d = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:env:transAttrDec", "d", 2, 1, e);
			}
			return new PtransAttrDec(c_attrName, c_d);
		}
		public PtransAttrDec constructDirect(final Object[] children, final Object[] annos) {
			// The counter walks the children in declaration order and is reset to 0 for
			// annotations, but this production has none to read.
			int counter = 0;
			final Object c_attrName = children[counter];
			counter++;
			final Object c_d = children[counter];
			counter++;
			counter = 0;
			return new PtransAttrDec(c_attrName, c_d);
		}
		public String getName() {
			return "silver:compiler:definition:flow:env:transAttrDec";
		}
		public RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() {
			return NDecSiteTree.nonterminalton;
		}
		public String getTypeUnparse() {
			// Human-readable signature used when reporting the production's type.
			return "top::DecSiteTree ::= attrName::String d::DecSiteTree ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PtransAttrDec.occurs_inh;
		}
		public String[] getChildNames() {
			return PtransAttrDec.childNames;
		}
		public String[] getChildTypes() {
			return PtransAttrDec.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PtransAttrDec.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PtransAttrDec> getProdleton() { return prodleton; }
	public static final NodeFactory<NDecSiteTree> factory = new Factory();
	public static final class Factory extends NodeFactory<NDecSiteTree> {
		public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes children positionally in the same order as childNames; the origin context and
			// annotations are not used.
			return new PtransAttrDec(children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Curried function type of two arguments: String, then DecSiteTree, giving a
			// DecSiteTree.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
			}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:env:transAttrDec";
		}
	}
}
