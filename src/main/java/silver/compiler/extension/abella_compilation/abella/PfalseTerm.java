/*
 * Defines the childless Term node for falseTerm and its runtime metadata. All instances share
 * static attribute tables. initProductionAttributeDefinitions fills two synthesized slots: unparse
 * yields "false" and isAtomic yields true. Until it runs, getSynthesized returns null for those
 * indices. Factory builds nodes from untyped argument arrays without checking them.
 * Prodleton.reify first checks the requested type, the child count and the annotation names, then
 * builds a node.
 */
package silver.compiler.extension.abella_compilation.abella;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PfalseTerm extends NTerm {
	public static final String[] childTypes =
			{};
	/**
	 * The local-attribute count comes from a counter in Init, and it sizes occurs_local,
	 * localAttributes, localInheritedAttributes and localInhContextTypeVars.
	 */
	public static final int num_local_attrs =
			Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_falseTerm;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the Term nonterminal's inherited-attribute count and read by
	 * getForwardInheritedAttributes by index.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTerm.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NTerm.num_syn_attrs];
	/**
	 * The array has zero length because the node has no children, so getChildInheritedAttributes
	 * with any key throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes =
			new Lazy[0][];
	public static final Lazy[] localAttributes =
			new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes =
			new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars =
			{};
	public static final int[] localInhContextTypeVars =
			new int[num_local_attrs];
	/**
	 * The origin argument is ignored, so both constructors produce identical nodes.
	 */
	public PfalseTerm(final NOriginInfo origin) {  }
	public PfalseTerm() { this((NOriginInfo)null); }
	/**
	 * With no children, both getChild and getChildLazy return null for every index, including 0.
	 */
	@Override
	public Object getChild(final int i) { switch (i) {
		default: return null;
	} }
	@Override
	public Object getChildLazy(final int i) { switch (i) {
		default: return null;
	} }
	@Override
	public final int getNumberOfChildren() { return 0; }
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Because this returns false, callers must not call evalForward, which always throws
	 * SilverInternalError.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:falseTerm erroneously claimed to forward");
	}
	@Override
	public Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }
	@Override
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	@Override
	public String getName() { return "silver:compiler:extension:abella_compilation:abella:falseTerm"; }
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"); }
	/**
	 * Writes into the static table shared by every falseTerm instance, so it must run before any
	 * decorated falseTerm asks for unparse or isAtomic. Neither equation reads the context node,
	 * so the results are constants.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter("false");
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Term] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return true;
			}
		};
	}
	/**
	 * invoke ignores originCtx, children and annotations and builds a fresh node each time.
	 */
	public static final class Factory extends NodeFactory<NTerm> {
		@Override
		public final NTerm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PfalseTerm();
		}
		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")); }
		@Override
		public final String toString() { return "silver:compiler:extension:abella_compilation:abella:falseTerm"; }
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PfalseTerm> {
		@Override
		public PfalseTerm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are paired by position. The check runs only when JVM assertions are
			// enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
			// The requested type must unify with Term. For example, a request for a different base
			// type such as Metaterm fails here with a SilverError.
			if (! TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:falseTerm AST.");
			}
			// Any child AST is rejected; passing one AST gives the message "expected 0 child(ren),
			// but got 1".
			if (childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:falseTerm expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// Compared with an empty array, so the check passes only when annotationNames has
			// length zero.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:falseTerm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			return new PfalseTerm();
		}
		@Override
		public PfalseTerm constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			counter = 0;
			return new PfalseTerm();
		}
		@Override
		public String getName() { return "silver:compiler:extension:abella_compilation:abella:falseTerm"; }
		@Override
		public RTTIManager.Nonterminalton<NTerm> getNonterminalton() { return NTerm.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "top::Term ::= "; }
		@Override
		public int getChildCount() { return 0; }
		@Override
		public int getAnnoCount() { return 0; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * One shared instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PfalseTerm> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PfalseTerm> getProdleton() { return prodleton; }

	public static final NodeFactory<NTerm> factory = new Factory();
}
