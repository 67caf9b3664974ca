/*
 * Holds a signature as a tree node with five children: a name string and four decorable children
 * for contexts, ordinary inputs, the output element and named inputs. Children are stored possibly
 * unforced, and each typed getter forces its child on first access and stores the forced value
 * back. Per-production tables for synthesized, local and inherited attributes are static arrays
 * shared by every instance and read through the Node overrides. Prodleton rebuilds a node from an
 * AST during reification, and Factory builds one from a runtime call with an origin taken from the
 * OriginContext.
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
 * Production silver:compiler:definition:env:namedSignature: the signature of a production or function.
 */
public final class PnamedSignature extends NNamedSignature {
	/**
	 * Child indices; they must agree with the order of childNames, childTypes, the switch cases
	 * below and the constructor parameters.
	 */
	public static final int i_fn = 0;
	public static final int i_contexts = 1;
	public static final int i_inputs = 2;
	public static final int i_outputElement = 3;
	public static final int i_namedInputs = 4;
	public static final String[] childNames = new String[] {"fn", "contexts", "inputs", "outputElement", "namedInputs"};
	/**
	 * Only nonterminal children carry a type name; fn is a plain String, so its entry is null,
	 * matching isChildDecorable returning false for index 0.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:env:Contexts", "silver:compiler:definition:env:NamedSignatureElements", "silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:env:NamedSignatureElements"};
	/**
	 * Every local-attribute table below is sized by this count, so all of them share the same
	 * index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_namedSignature;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child; the static block gives the four decorable children an array sized by
	 * their nonterminal's inherited attribute count, and the fn slot stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[i_contexts] = new Lazy[silver.compiler.definition.env.NContexts.num_inh_attrs];
		childInheritedAttributes[i_inputs] = new Lazy[silver.compiler.definition.env.NNamedSignatureElements.num_inh_attrs];
		childInheritedAttributes[i_outputElement] = new Lazy[silver.compiler.definition.env.NNamedSignatureElement.num_inh_attrs];
		childInheritedAttributes[i_namedInputs] = new Lazy[silver.compiler.definition.env.NNamedSignatureElements.num_inh_attrs];
	}

	/**
	 * Each field first holds whatever the constructor was given, possibly an unforced value, and
	 * is overwritten with the forced value by its getter.
	 */
	private Object child_fn;
	private Object child_contexts;
	private Object child_inputs;
	private Object child_outputElement;
	private Object child_namedInputs;

	/**
	 * All other constructors delegate here; children are stored as given, without being forced or
	 * checked.
	 */
	public PnamedSignature(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_contexts, final Object c_inputs, final Object c_outputElement, final Object c_namedInputs) {
		super(isUniqueInvocation);
		this.child_fn = c_fn;
		this.child_contexts = c_contexts;
		this.child_inputs = c_inputs;
		this.child_outputElement = c_outputElement;
		this.child_namedInputs = c_namedInputs;
	}

	public PnamedSignature(final NOriginInfo origin, final Object c_fn, final Object c_contexts, final Object c_inputs, final Object c_outputElement, final Object c_namedInputs) {
		this(origin, false, c_fn, c_contexts, c_inputs, c_outputElement, c_namedInputs);
	}

	public PnamedSignature(final boolean isUniqueInvocation, final Object c_fn, final Object c_contexts, final Object c_inputs, final Object c_outputElement, final Object c_namedInputs) {
		this(null, isUniqueInvocation, c_fn, c_contexts, c_inputs, c_outputElement, c_namedInputs);
	}

	/**
	 * With neither origin nor flag given, the chain ends with a null origin and isUniqueInvocation
	 * false.
	 */
	public PnamedSignature(final Object c_fn, final Object c_contexts, final Object c_inputs, final Object c_outputElement, final Object c_namedInputs) {
		this((NOriginInfo) null, c_fn, c_contexts, c_inputs, c_outputElement, c_namedInputs);
	}

	/**
	 * Demands the stored child and writes the result back, so later calls and getChildLazy see the
	 * forced StringCatter; a value of another type fails here with ClassCastException.
	 */
	public final common.StringCatter getChild_fn() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_fn);
		child_fn = result;
		return result;
	}

	public final silver.compiler.definition.env.NContexts getChild_contexts() {
		final silver.compiler.definition.env.NContexts result = (silver.compiler.definition.env.NContexts) Util.demand(child_contexts);
		child_contexts = result;
		return result;
	}

	public final silver.compiler.definition.env.NNamedSignatureElements getChild_inputs() {
		final silver.compiler.definition.env.NNamedSignatureElements result = (silver.compiler.definition.env.NNamedSignatureElements) Util.demand(child_inputs);
		child_inputs = result;
		return result;
	}

	public final silver.compiler.definition.env.NNamedSignatureElement getChild_outputElement() {
		final silver.compiler.definition.env.NNamedSignatureElement result = (silver.compiler.definition.env.NNamedSignatureElement) Util.demand(child_outputElement);
		child_outputElement = result;
		return result;
	}

	public final silver.compiler.definition.env.NNamedSignatureElements getChild_namedInputs() {
		final silver.compiler.definition.env.NNamedSignatureElements result = (silver.compiler.definition.env.NNamedSignatureElements) Util.demand(child_namedInputs);
		child_namedInputs = result;
		return result;
	}

	/**
	 * Unknown indices give null rather than an exception, here and in getChild and getChildLazy.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "fn";
		case 1: return "contexts";
		case 2: return "inputs";
		case 3: return "outputElement";
		case 4: return "namedInputs";
		default: return null;
		}
	}

	/**
	 * Only the four nonterminal children report as decorable; fn and any out-of-range index give
	 * false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 1: return true;
		case 2: return true;
		case 3: return true;
		case 4: return true;
		default: return false;
		}
	}

	/**
	 * Forces the child through its getter, so the field is replaced by its forced value as a side
	 * effect.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_fn();
		case 1: return getChild_contexts();
		case 2: return getChild_inputs();
		case 3: return getChild_outputElement();
		case 4: return getChild_namedInputs();
		default: return null;
		}
	}

	/**
	 * Returns the field as stored, which stays unforced until a getter or getChild has run for
	 * that index.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_fn;
		case 1: return child_contexts;
		case 2: return child_inputs;
		case 3: return child_outputElement;
		case 4: return child_namedInputs;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site: null for every index.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

	/**
	 * These lookups read the static tables shared by all instances; an index outside a table's
	 * size throws ArrayIndexOutOfBoundsException.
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
	 * Rebuilds an undecorated copy that keeps this node's origin and the fn field as stored, since
	 * fn is never decorated, and takes the four decorable children back from the decorated
	 * context; the copy has isUniqueInvocation false.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PnamedSignature(this.origin, this.child_fn, context.childUndecoratedLazy(i_contexts), context.childUndecoratedLazy(i_inputs), context.childUndecoratedLazy(i_outputElement), context.childUndecoratedLazy(i_namedInputs));
	}

	/**
	 * Always false, so evalForward must never be reached; it throws SilverInternalError if it is.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:env:namedSignature erroneously claimed to forward");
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
		return "silver:compiler:definition:env:namedSignature";
	}

	/**
	 * A new BaseTypeRep is built on every call.
	 */
	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature");
	}

	/**
	 * Defines nothing itself; the shared tables are not touched by this method.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PnamedSignature> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnamedSignature> {
		/**
		 * Checks run in a fixed order and stop at the first failure: the requested result type
		 * must unify with NamedSignature, there must be exactly five child ASTs, and the
		 * annotation names must equal the empty list, so any annotation is rejected. Children are
		 * then reified one at a time in index order with their declared types.
		 */
		@Override
		public PnamedSignature reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:namedSignature AST.");
			}
			if (childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:definition:env:namedSignature expected 5 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:namedSignature expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_fn;
			try {
				// A failure reifying a child is rethrown as ChildReifyTraceException with the
				// production name, the child name, the child count 5 and the child's index (here
				// 0); later children are not attempted.
				c_fn = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:namedSignature", "fn", 5, 0, e);
			}
			final Object c_contexts;
			try {
				c_contexts = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:Contexts"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:namedSignature", "contexts", 5, 1, e);
			}
			final Object c_inputs;
			try {
				c_inputs = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:namedSignature", "inputs", 5, 2, e);
			}
			final Object c_outputElement;
			try {
				c_outputElement = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:namedSignature", "outputElement", 5, 3, e);
			}
			final Object c_namedInputs;
			try {
				c_namedInputs = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:namedSignature", "namedInputs", 5, 4, e);
			}
			// The node records the source AST and rules in a PoriginOriginInfo marked as set from
			// reification.
			return new PnamedSignature(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_fn, c_contexts, c_inputs, c_outputElement, c_namedInputs);
		}

		/**
		 * Builds without an origin and with isUniqueInvocation false; annos is ignored, and
		 * children must have at least five entries in index order.
		 */
		@Override
		public PnamedSignature constructDirect(final Object[] children, final Object[] annos) {
			return new PnamedSignature((NOriginInfo) null, false, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:env:namedSignature";
		}

		@Override
		public RTTIManager.Nonterminalton<NNamedSignature> getNonterminalton() {
			return NNamedSignature.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Must stay consistent with Factory.getType and childTypes: the result type first,
			// then the five child types in index order.
			return "(silver:compiler:definition:env:NamedSignature ::= String silver:compiler:definition:env:Contexts silver:compiler:definition:env:NamedSignatureElements silver:compiler:definition:env:NamedSignatureElement silver:compiler:definition:env:NamedSignatureElements)";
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
	public RTTIManager.Prodleton<PnamedSignature> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NNamedSignature> factory = new Factory();

	public static final class Factory extends NodeFactory<NNamedSignature> {
		/**
		 * The origin comes from the calling OriginContext; annotations are ignored because the
		 * production declares none.
		 */
		@Override
		public final NNamedSignature invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnamedSignature(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final TypeRep getType() {
			// Read from the inside out: FunctionTypeRep(5, ...) is applied to the five child types
			// in index order and finally to the NamedSignature result, six applications in all.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:Contexts")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:namedSignature";
		}
	}
}
