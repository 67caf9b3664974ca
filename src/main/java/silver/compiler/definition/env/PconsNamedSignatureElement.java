/*
 * Defines the cons node of a NamedSignatureElements list: a head NamedSignatureElement h and a
 * tail NamedSignatureElements t. Both are kept as possibly lazy Objects and forced on first
 * access. Attribute behaviour lives in static tables shared by every instance.
 * initProductionAttributeDefinitions fills the synthesized table with equations that combine the
 * head's attribute with the tail's matching list attribute, so lists such as elementNames are
 * built recursively down the chain. The node never forwards and carries no annotations, and the
 * nested Prodleton and Factory classes build it from an AST or from an argument array.
 */
package silver.compiler.definition.env;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.PsetUnionTyVars;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PconsNamedSignatureElement extends NNamedSignatureElements {
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childNames = {"h", "t"};
	public static final String[] childTypes = {
		"silver:compiler:definition:env:NamedSignatureElement",
		"silver:compiler:definition:env:NamedSignatureElements"
	};
	/**
	 * The local-attribute count comes from Init, and every per-local table below is sized by it,
	 * so one local key indexes all of them in step.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_consNamedSignatureElement;
	public static final String[] occurs_local = new String[num_local_attrs];


	/**
	 * Indexed by the nonterminal's synthesized-attribute ids from Init. Slots stay null until
	 * initProductionAttributeDefinitions runs, so getSynthesized returns null for them before
	 * then.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NNamedSignatureElements.num_syn_attrs];
	/**
	 * One row per child, in the order of i_h and i_t. Each row is sized by that child's own
	 * nonterminal's inherited-attribute count, since h and t belong to different nonterminals.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[NNamedSignatureElement.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NNamedSignatureElements.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs]; // Fields which are decorable sites.
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs]; // Defining this production
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs]; // Dec sites.
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Forwarding slots are still provided to the runtime even though hasForward returns false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NNamedSignatureElements.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs]; // Which have forward value.
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// child declarations
	private Object h;
	private Object t;

	/**
	 * Main constructor that the others delegate to, with isUniqueInvocation defaulting to false
	 * and origin to null. Children may be thunks or values, and none is evaluated here.
	 */
	public PconsNamedSignatureElement(final NOriginInfo origin, boolean isUniqueInvocation, Object h, Object t) {
		super(isUniqueInvocation);
		this.h = h;
		this.t = t;
	}

	public PconsNamedSignatureElement(final NOriginInfo origin, Object h, Object t) {
		this(origin, false, h, t);
	}

	public PconsNamedSignatureElement(boolean isUniqueInvocation, Object h, Object t) {
		this(null, isUniqueInvocation, h, t);
	}

	public PconsNamedSignatureElement(Object h, Object t) {
		this((NOriginInfo) null, h, t);
	}


	/**
	 * Forces h through Util.demand and writes the result back into the field. A thunk is therefore
	 * evaluated once, and later calls return the cached node.
	 */
	public final NNamedSignatureElement getChild_h() {
		// demand strategy
		NNamedSignatureElement result = (NNamedSignatureElement)Util.demand(h);
		h = result;
		return result;
	}

	/**
	 * Same demand-and-cache pattern as getChild_h, applied to the tail.
	 */
	public final NNamedSignatureElements getChild_t() {
		// demand strategy
		NNamedSignatureElements result = (NNamedSignatureElements)Util.demand(t);
		t = result;
		return result;
	}


	/**
	 * With null annotations the same node is returned. Otherwise the array must be empty, because
	 * this production declares no annotations, and a fresh non-unique copy sharing the same child
	 * objects is returned.
	 */
	@Override
	public final PconsNamedSignatureElement updateAnnos(Object[] annos) {
		assert !isUnique; // Ensure we are never mutating a unique node.
		if (annos == null) {
			return this;
		} else {
			assert annos.length == 0;
			return new PconsNamedSignatureElement(this.h, this.t);
		}
	}

	@Override
	public String getNameOfChild(int index) {
		switch (index) {
			case i_h: return "h";
			case i_t: return "t";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {
			case i_h: return true;
			case i_t: return true;
			default: return false;
		}
	}
	/**
	 * Goes through the typed getters, so asking for a child forces and caches it. Indices other
	 * than 0 and 1 give null rather than throwing.
	 */
	@Override
	public Object getChild(int index) {
		switch (index) {
			case i_h: return getChild_h();
			case i_t: return getChild_t();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, this returns the stored child as is, which may still be an unevaluated
	 * thunk if the typed getter has not run yet.
	 */
	@Override
	public Object getChildLazy(int index) {
		switch (index) {
			case i_h: return h;
			case i_t: return t;
			default: return null;
		}
	}
	/**
	 * Neither child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * The index is an Init synthesized-attribute id; an id without an equation for this production
	 * yields null.
	 */
	@Override
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy from the context's lazily undecorated children, so neither
	 * child is forced here.
	 */
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return new PconsNamedSignatureElement(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward returning false, and it always throws.
	 */
	@Override
	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:env:consNamedSignatureElement erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes()  {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:env:consNamedSignatureElement";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements");
	}

	/**
	 * Fills the shared synthesizedAttributes table, so it must run before any instance is
	 * decorated, since getSynthesized only reads the slots. Each equation is an anonymous Lazy
	 * evaluated against the decorated node's context.
	 */
	static void initProductionAttributeDefinitions() {
		// For elements, the head is the decorated h lazily undecorated again, and the tail is t's
		// own elements list, read lazily through the context.
		synthesizedAttributes[Init.silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new ConsCell(Thunk.<NNamedSignatureElement, NNamedSignatureElement>transformUndecorate(context.childDecoratedLazy(0)), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements));
			}
			// Points the equation at its span in the grammar source file for error reporting.
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/env/NamedSignature.sv")
						, 115, 2, 115, 34, 5508, 5540);
			}
		};
		// Same cons pattern with each element's elementName. For a chain h1 then h2, the result is
		// h1's name consed onto t's list, which in turn starts with h2's name.
		synthesizedAttributes[Init.silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_env_NamedSignatureElements));
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/env/NamedSignature.sv")
						, 116, 2, 116, 53, 5543, 5594);
			}
		};
		// Short names follow the same pattern, taking the head's elementShortName.
		synthesizedAttributes[Init.silver_compiler_definition_env_elementShortNames__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_env_elementShortName__ON__silver_compiler_definition_env_NamedSignatureElement), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_env_elementShortNames__ON__silver_compiler_definition_env_NamedSignatureElements));
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/env/NamedSignature.sv")
						, 117, 2, 117, 68, 5597, 5663);
			}
		};
		// Element types come from the head's typerep attribute, consed onto the tail's
		// elementTypes.
		synthesizedAttributes[Init.silver_compiler_definition_env_elementTypes__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_env_elementTypes__ON__silver_compiler_definition_env_NamedSignatureElements));
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/env/NamedSignature.sv")
						, 118, 2, 118, 49, 5666, 5713);
			}
		};
		// Declared types take the head's elementDclType, consed onto the tail's elementDclTypes.
		synthesizedAttributes[Init.silver_compiler_definition_env_elementDclTypes__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_env_elementDclTypes__ON__silver_compiler_definition_env_NamedSignatureElements));
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/env/NamedSignature.sv")
						, 119, 2, 119, 62, 5716, 5776);
			}
		};
		// Unlike the others, this equation does not cons. It passes both children's freeVariables
		// lazily to PsetUnionTyVars, with a fresh OriginContext naming this node.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return PsetUnionTyVars.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElement), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElements));
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/env/NamedSignature.sv")
						, 120, 2, 120, 71, 5779, 5848);
			}
		};
	}

	/**
	 * Runtime type information and reflective construction for this production, shared through the
	 * prodleton singleton.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PconsNamedSignatureElement> {
		@Override
		public PconsNamedSignatureElement reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Checks run in order: result type, child count, annotation names, then each child.
			// The first failure throws.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements");
			// Unification fails when the caller expected a nonterminal other than
			// NamedSignatureElements.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:consNamedSignatureElement AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:env:consNamedSignatureElement expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			}

			String[] expectedAnnotationNames = new String[0];
			// Arrays.equals against an empty array passes only when annotationNames is empty too.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:consNamedSignatureElement expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object h = null;
			try {
				h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"), childASTs[0]);
			} catch (SilverException e) {
				// Wraps the child's failure with the production name, the child name, the child
				// count and index 0, so the error shows where in the AST reification broke.
				throw new ChildReifyTraceException("silver:compiler:definition:env:consNamedSignatureElement", "h", 2, 0, e);
			}
			Object t = null;
			try {
				t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements"), childASTs[1]);
			} catch (SilverException e) {
				// Same wrapping for the tail, with index 1.
				throw new ChildReifyTraceException("silver:compiler:definition:env:consNamedSignatureElement", "t", 2, 1, e);
			}
			// Both children were reified before construction, so the node starts with them already
			// computed.
			return new PconsNamedSignatureElement(h, t);
		}

		/**
		 * children must hold at least two entries, h then t. annotations is ignored because the
		 * production has none.
		 */
		@Override
		public PconsNamedSignatureElement constructDirect(Object[] children, Object[] annotations) {
			int counter = 0;
			Object h = children[counter];
			counter++;
			Object t = children[counter];
			counter++;

			counter = 0;
			return new PconsNamedSignatureElement(h, t);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:env:consNamedSignatureElement";
		}

		@Override
		public RTTIManager.Nonterminalton<NNamedSignatureElements> getNonterminalton() {
			return NNamedSignatureElements.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:NamedSignatureElements ::= silver:compiler:definition:env:NamedSignatureElement silver:compiler:definition:env:NamedSignatureElements)";
		}

		@Override
		public int getChildCount() {
			return 2;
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

	// Singleton node-factory/RTTI/etc Object
	public static final RTTIManager.Prodleton<PconsNamedSignatureElement> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PconsNamedSignatureElement> getProdleton() {
		return prodleton;
	}

	/**
	 * Function-style constructor, used when the production is applied as a value.
	 */
	public static final class Factory extends NodeFactory<NNamedSignatureElements> {
		@Override
		@SuppressWarnings("unchecked")
		public final NNamedSignatureElements invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
			// Always builds a non-unique node. Children are taken by position and may be thunks.
			return new PconsNamedSignatureElement(false, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type: two arguments, NamedSignatureElement then
			// NamedSignatureElements, producing NamedSignatureElements, with no named parameters.
			return new AppTypeRep(new AppTypeRep(
				new AppTypeRep(
						new FunctionTypeRep(2
								, new String[]{})
						, new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")
				)
				, new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements")
			), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:consNamedSignatureElement";
		}
	}

	/**
	 * Factory has no fields, so this single shared instance serves every caller.
	 */
	public static final NodeFactory<NNamedSignatureElements> factory = new Factory();
}

// vim: noet ts=4 sw=4
