/*
 * Represents the Label production lex_label, which has no children, no forward and no attribute
 * equations of its own. With nothing to decorate, its child accessors return null for every index,
 * undecorating returns the node itself, and initProductionAttributeDefinitions stores nothing.
 * Instances come from reflection through Prodleton.reify, which only checks the type and that
 * there are no children or annotations, or from Factory and constructDirect, which ignore their
 * arguments. The lbl production tests its decorated Label child against this class to choose
 * lex_edges.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;

import silver.core.NOriginInfo;

@SuppressWarnings("unused")
public final class Plex_label extends NLabel {
	/**
	 * Empty because lex_label takes no children. getChildTypes exposes this array to reflection.
	 */
	public static final String[] childTypes = new String[] {
		
	};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_lex_label;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by Label's synthesized attribute count. initProductionAttributeDefinitions in this
	 * class puts nothing here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NLabel.num_syn_attrs];
	/**
	 * Zero rows, matching zero children, so getChildInheritedAttributes has no valid key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NLabel.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {
		
	};
	public static final int[] localInhContextTypeVars = new int[Plex_label.num_local_attrs];
	/**
	 * There are no children, so every index yields null, 0 included.
	 */
	public Object getChild(final int index) {
		switch (index) {
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		default: return null;
		}
	}
	@Override
	@SuppressWarnings("unused")
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		// Reflection and Prodleton.getChildCount agree on this count of zero.
		return 0;
	}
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
	public Node evalUndecorate(final DecoratedNode context) {
		// A leaf carries no decorated children, so the node itself serves as its undecorated form.
		return this;
	}
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so this is reached only if a caller ignores that answer.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:scopegraphs:lex_label erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	/**
	 * origin is not stored; only the uniqueness flag goes to the superclass.
	 */
	public Plex_label(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}
	public Plex_label(final NOriginInfo origin) {
		this(origin, false);
	}
	public Plex_label(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public Plex_label() {
		this(null);
	}
	/**
	 * Empty because lex_label defines no equations of its own.
	 */
	static void initProductionAttributeDefinitions() {
		
	}
	public RTTIManager.Prodleton<Plex_label> getProdleton() { return prodleton; }
	public static final RTTIManager.Prodleton<Plex_label> prodleton = new Prodleton();
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Label");
	}
	public String getName() {
		return "silver:compiler:extension:scopegraphs:lex_label";
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Plex_label> {
		/**
		 * Checks that the requested type unifies with Label, that no child ASTs are given and that
		 * no annotations are present. It raises SilverError at the first mismatch.
		 */
		public Plex_label reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Label");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:lex_label AST.");
			}
			if (childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:lex_label expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:lex_label expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Each successful call makes a fresh node; nothing from the ASTs is carried into it.
			return new Plex_label();
		}
		public Plex_label constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			// children and annos are not read, since the production takes neither.
			return new Plex_label();
		}
		public String getName() { return "silver:compiler:extension:scopegraphs:lex_label"; }
		public RTTIManager.Nonterminalton<NLabel> getNonterminalton() { return NLabel.nonterminalton; }
		public String getTypeUnparse() { return "top::Label ::= "; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final NodeFactory<NLabel> factory = new Factory();
	public static final class Factory extends NodeFactory<NLabel> {
		public final NLabel invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// A new node is made on each call, and no argument is read.
			return new Plex_label();
		}
		@Override public final AppTypeRep getType() {
			// Type of the constructor: a function of zero arguments that produces a Label.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] { }), new BaseTypeRep("silver:compiler:extension:scopegraphs:Label"));
		}
		@Override public final String toString() {
			return "silver:compiler:extension:scopegraphs:lex_label";
		}
	}
}
