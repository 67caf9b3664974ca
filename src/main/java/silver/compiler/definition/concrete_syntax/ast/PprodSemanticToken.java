/*
 * A syntax production modifier with two String children, tok and acode, both kept unevaluated
 * until first read. Nodes come from the constructors, from Factory through NodeFactory, or from
 * Prodleton when reified from an AST. A one-argument constructor supplies an empty acode. Like the
 * other modifiers it never forwards, has no decoration sites and defines no attributes itself, so
 * attribute lookups only index the shared static tables.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Makes a production stand for the token tok, with the action code acode run when it is reduced.
 */
public final class PprodSemanticToken extends NSyntaxProductionModifier {
	/**
	 * Child indices are positional: tok is 0 and acode is 1. Factory, constructDirect and reify
	 * all read children in this order.
	 */
	public static final int i_tok = 0;
	public static final int i_acode = 1;
	public static final String[] childNames = new String[]{"tok", "acode"};
	public static final String[] childTypes = new String[]{null, null};
	/**
	 * Sizes every per-local array below, which share this index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_prodSemanticToken;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NSyntaxProductionModifier.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSyntaxProductionModifier.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, in the order tok and then acode.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either an unevaluated value or, once its getter has run, the forced
	 * StringCatter.
	 */
	private Object child_tok;
	private Object child_acode;

	/**
	 * origin is accepted but not stored, so nodes built here carry no origin data.
	 */
	public PprodSemanticToken(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_tok, final Object c_acode) {
		super(isUniqueInvocation);
		this.child_tok = c_tok;
		this.child_acode = c_acode;
	}
	public PprodSemanticToken(final NOriginInfo origin, final Object c_tok, final Object c_acode) {
		this(origin, false, c_tok, c_acode);
	}
	public PprodSemanticToken(final boolean isUniqueInvocation, final Object c_tok, final Object c_acode) {
		this(null, isUniqueInvocation, c_tok, c_acode);
	}
	public PprodSemanticToken(final Object c_tok, final Object c_acode) {
		this((NOriginInfo) null, c_tok, c_acode);
	}
	/**
	 * Forces tok and caches it in the field, so repeated reads evaluate it once.
	 */
	public final common.StringCatter getChild_tok() {
		final common.StringCatter result = (common.StringCatter) Util.demand(this.child_tok);
		this.child_tok = result;
		return result;
	}
	/**
	 * Forces acode and caches it in the same way as tok; each child is forced independently, so
	 * reading one never evaluates the other.
	 */
	public final common.StringCatter getChild_acode() {
		final common.StringCatter result = (common.StringCatter) Util.demand(this.child_acode);
		this.child_acode = result;
		return result;
	}
	/**
	 * Allowed only on non-unique nodes with a null or empty annotation array. A null array returns
	 * this node. An empty array returns a copy that shares both child values, whether or not they
	 * have been evaluated.
	 */
	public final PprodSemanticToken updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PprodSemanticToken((NOriginInfo) null, child_tok, child_acode);
	}
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_tok: return "tok";
			case i_acode: return "acode";
			default: return null;
		}
	}
	/**
	 * Neither String child is decorated, so every index gives false.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_tok: return false;
			case i_acode: return false;
			default: return false;
		}
	}
	/**
	 * Indices other than 0 and 1 give null instead of throwing.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case i_tok: return getChild_tok();
			case i_acode: return getChild_acode();
			default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_tok: return child_tok;
			case i_acode: return child_acode;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 2; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	/**
	 * Undecoration returns this node itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return this; }
	public boolean hasForward() { return false; }
	/**
	 * hasForward is false, so only a caller ignoring it reaches this throw.
	 */
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:prodSemanticToken erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:concrete_syntax:ast:prodSemanticToken"; }
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifier"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PprodSemanticToken> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PprodSemanticToken> {
		/**
		 * Validation order: the result type must unify with SyntaxProductionModifier, exactly two
		 * child ASTs are required, and no annotations may be present. Any failure throws
		 * SilverError before reification starts.
		 */
		public PprodSemanticToken reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifier");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:prodSemanticToken AST.");
			if (childASTs.length != 2) throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:prodSemanticToken expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:prodSemanticToken expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_tok = null;
			// tok is reified before acode, so a bad tok AST throws before acode is examined. Each
			// error is rethrown with the child's name and its index out of 2.
			try {
				c_tok = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_tok]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:prodSemanticToken", "tok", 2, i_tok, e);
			}
			Object c_acode = null;
			try {
				c_acode = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_acode]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:prodSemanticToken", "acode", 2, i_acode, e);
			}
			return new PprodSemanticToken((NOriginInfo) null, c_tok, c_acode);
		}
		/**
		 * Expects children[0] as tok and children[1] as acode, with no checks on count or type.
		 */
		public PprodSemanticToken constructDirect(final Object[] children, final Object[] annos) {
			return new PprodSemanticToken(children[0], children[1]);
		}
		public String getName() { return "silver:compiler:definition:concrete_syntax:ast:prodSemanticToken"; }
		public RTTIManager.Nonterminalton<NSyntaxProductionModifier> getNonterminalton() { return NSyntaxProductionModifier.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifier ::= String String)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PprodSemanticToken> getProdleton() { return prodleton; }
	public static final NodeFactory<NSyntaxProductionModifier> factory = new Factory();
	public static final class Factory extends NodeFactory<NSyntaxProductionModifier> {
		/**
		 * originCtx and annotations are ignored; the node is always non-unique.
		 */
		public final NSyntaxProductionModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PprodSemanticToken((NOriginInfo) null, false, children[0], children[1]);
		}
		/**
		 * A two-argument function type, String and String to SyntaxProductionModifier.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifier")); }
		public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:prodSemanticToken"; }
	}
	/**
	 * Convenience form that supplies an empty StringCatter as acode.
	 */
	public PprodSemanticToken(final Object c_tok) {
		this(c_tok, new common.StringCatter(""));
	}
}
