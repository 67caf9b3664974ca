/*
 * Holds one signature element as a tree node with three children: a name string, a decorable Type
 * and a Boolean shared flag. Children are stored possibly unforced, and the typed getters force
 * each one on first use and keep the forced value. Attribute, local and inherited-attribute tables
 * are static arrays shared by all instances and served through the Node overrides. Prodleton
 * rebuilds an element from an AST during reification, and Factory builds one from a runtime call.
 */
package silver.compiler.definition.env;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:env:namedSignatureElement: one element of a signature.
 */
public final class PnamedSignatureElement extends NNamedSignatureElement {
	/**
	 * Child indices; they must match childNames, childTypes, the switch cases and the constructor
	 * order.
	 */
	public static final int i_n = 0;
	public static final int i_ty = 1;
	public static final int i_shared = 2;
	public static final String[] childNames = new String[] {"n", "ty", "shared"};
	/**
	 * Only ty is a nonterminal; n (a String) and shared (a Boolean) have null entries and are not
	 * decorable.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:type:Type", null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_namedSignatureElement;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child, but only ty gets an inherited-attribute array, sized from NType in the
	 * static block; the n and shared slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[i_ty] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	private Object child_n;
	private Object child_ty;
	private Object child_shared;

	/**
	 * Delegation target for the other constructors; children are stored as given, without forcing
	 * or checks.
	 */
	public PnamedSignatureElement(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_ty, final Object c_shared) {
		super(isUniqueInvocation);
		this.child_n = c_n;
		this.child_ty = c_ty;
		this.child_shared = c_shared;
	}

	public PnamedSignatureElement(final NOriginInfo origin, final Object c_n, final Object c_ty, final Object c_shared) {
		this(origin, false, c_n, c_ty, c_shared);
	}

	public PnamedSignatureElement(final boolean isUniqueInvocation, final Object c_n, final Object c_ty, final Object c_shared) {
		this(null, isUniqueInvocation, c_n, c_ty, c_shared);
	}

	/**
	 * Ends the chain with a null origin and isUniqueInvocation false; shared must still be
	 * supplied.
	 */
	public PnamedSignatureElement(final Object c_n, final Object c_ty, final Object c_shared) {
		this((NOriginInfo) null, c_n, c_ty, c_shared);
	}

	/**
	 * As callers that give no shared flag build it: an element that is not shared.
	 */
	public PnamedSignatureElement(final boolean isUniqueInvocation, final Object c_n, final Object c_ty) {
		this(isUniqueInvocation, c_n, c_ty, Boolean.FALSE);
	}

	/**
	 * Forces the stored child and writes it back, so later calls and getChildLazy return the
	 * forced StringCatter; a value of another type fails with ClassCastException.
	 */
	public final common.StringCatter getChild_n() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_n);
		child_n = result;
		return result;
	}

	public final silver.compiler.definition.type.NType getChild_ty() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(child_ty);
		child_ty = result;
		return result;
	}

	/**
	 * The demanded value must be a Boolean or the cast fails; once forced, it replaces the lazy
	 * value in the field.
	 */
	public final Boolean getChild_shared() {
		final Boolean result = (Boolean) Util.demand(child_shared);
		child_shared = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "n";
		case 1: return "ty";
		case 2: return "shared";
		default: return null;
		}
	}

	/**
	 * Only ty is decorable; n, shared and any unknown index give false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 1: return true;
		default: return false;
		}
	}

	/**
	 * Goes through the getters, so reading a child this way also replaces its field with the
	 * forced value; unknown indices give null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_n();
		case 1: return getChild_ty();
		case 2: return getChild_shared();
		default: return null;
		}
	}

	/**
	 * Returns the field as stored, unforced until a getter has run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_n;
		case 1: return child_ty;
		case 2: return child_shared;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Lookups into static tables shared by every instance; an out-of-range index throws
	 * ArrayIndexOutOfBoundsException.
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

	/**
	 * Rebuilds an undecorated copy with the same origin, keeping n and shared as stored because
	 * they are never decorated, and taking ty back from the decorated context; the copy has
	 * isUniqueInvocation false.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PnamedSignatureElement(this.origin, this.child_n, context.childUndecoratedLazy(i_ty), this.child_shared);
	}

	/**
	 * Always false; evalForward throws SilverInternalError, so callers must check this first.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:env:namedSignatureElement erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:env:namedSignatureElement";
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement");
	}

	/**
	 * Makes no definitions and leaves the shared tables untouched.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PnamedSignatureElement> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnamedSignatureElement> {
		/**
		 * Stops at the first failed check: the result type must unify with NamedSignatureElement,
		 * there must be exactly three child ASTs, and no annotations are accepted. Children are
		 * then reified in index order as String, Type and Boolean, and a failure at index i is
		 * rethrown as ChildReifyTraceException naming the child, the count 3 and i, without trying
		 * later children. For example, a bad shared AST is reported with index 2, after n and ty
		 * have already been reified.
		 */
		@Override
		public PnamedSignatureElement reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:namedSignatureElement AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:env:namedSignatureElement expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:namedSignatureElement expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_n;
			try {
				c_n = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:namedSignatureElement", "n", 3, 0, e);
			}
			final Object c_ty;
			try {
				c_ty = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:namedSignatureElement", "ty", 3, 1, e);
			}
			final Object c_shared;
			try {
				c_shared = Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:namedSignatureElement", "shared", 3, 2, e);
			}
			// The origin records the AST and rules and is marked as set from reification.
			return new PnamedSignatureElement(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_n, c_ty, c_shared);
		}

		/**
		 * No origin, isUniqueInvocation false, annos ignored; children needs at least three
		 * entries in index order.
		 */
		@Override
		public PnamedSignatureElement constructDirect(final Object[] children, final Object[] annos) {
			return new PnamedSignatureElement((NOriginInfo) null, false, children[0], children[1], children[2]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:env:namedSignatureElement";
		}

		@Override
		public RTTIManager.Nonterminalton<NNamedSignatureElement> getNonterminalton() {
			return NNamedSignatureElement.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Kept in step with Factory.getType: the result type, then String, Type and Boolean in
			// child order.
			return "(silver:compiler:definition:env:NamedSignatureElement ::= String silver:compiler:definition:type:Type Boolean)";
		}

		@Override
		public int getChildCount() {
			return 3;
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
		public String[] getChildNames() {
			return childNames;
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
	public RTTIManager.Prodleton<PnamedSignatureElement> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NNamedSignatureElement> factory = new Factory();

	public static final class Factory extends NodeFactory<NNamedSignatureElement> {
		/**
		 * Takes the origin from the OriginContext; annotations are ignored because the production
		 * declares none.
		 */
		@Override
		public final NNamedSignatureElement invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnamedSignatureElement(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// FunctionTypeRep(3, ...) is applied in turn to String, Type and Boolean, then to the
			// NamedSignatureElement result: four applications for three arguments.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:namedSignatureElement";
		}
	}
}
