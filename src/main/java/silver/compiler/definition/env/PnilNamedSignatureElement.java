/*
 * Builds the empty case of a named-signature element list: a node with no children, no annotations
 * and no forward, whose six defined synthesized attributes each evaluate to the empty cons list.
 * Static tables hold the per-production attribute equations, are sized from counts in Init, and
 * are indexed by attribute keys. initProductionAttributeDefinitions fills the synthesized table,
 * so it must run before evaluation or getSynthesized hands back null slots. Prodleton rebuilds a
 * node from an AST after checking its type, child count and annotation names, while Factory builds
 * one from arguments it does not read.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PnilNamedSignatureElement extends NNamedSignatureElements {
	/**
	 * Empty because the production has no children, which keeps getChildNames consistent with
	 * getChildCount and getNumberOfChildren returning 0.
	 */
	public static final String[] childNames = {};


	public static final String[] childTypes = {};

	/**
	 * Every local table below is sized by this count, so a single local key indexes all of them
	 * consistently.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_nilNamedSignatureElement;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Sized by num_syn_attrs from the nonterminal class, so it has a slot for each synthesized
	 * attribute key; only the slots assigned in initProductionAttributeDefinitions become
	 * non-null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * The outer array has length zero because there are no children, so
	 * getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Sized by num_inh_attrs and returned whole by getForwardInheritedAttributes, even though
	 * hasForward is false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = {};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The other three constructors all end here, with a null origin and a false uniqueness flag as
	 * their defaults; only isUniqueDecl is handed to the superclass.
	 */
	public PnilNamedSignatureElement(final NOriginInfo origin, final boolean isUniqueDecl) {
		super(isUniqueDecl);
	}

	public PnilNamedSignatureElement(final NOriginInfo origin) {
		this(origin, false);
	}

	public PnilNamedSignatureElement(final boolean isUniqueDecl) {
		this(null, isUniqueDecl);
	}

	public PnilNamedSignatureElement() {
		this(null);
	}

	@Override
	public final PnilNamedSignatureElement updateAnnos(final Object[] annos) {
		// A unique node must not be re-annotated. A null array returns the same node, and a
		// non-null array must be empty because the production declares no annotations; in that
		// case a fresh, non-unique node is returned.
		assert !isUnique;
		if (annos == null) { return this; }

		assert annos.length == 0;
		return new PnilNamedSignatureElement();
	}

	@Override public String getNameOfChild(final int index) {
		// The switch has only a default branch, so every index gives null; callers are expected to
		// bound indexes by getNumberOfChildren, which is 0.
		switch(index) {
			default:
				return null;
		}
	}

	@Override public boolean isChildDecorable(final int index) {
		switch(index) {
			default:
				return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			default:
				return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Direct lookup by attribute key; for a key that has no equation on this production the
		// slot is null.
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
		// With no children there is nothing to undecorate, so the node stands for itself.
		return this;
	}

	// Forwarding overrides
	@Override
	public boolean hasForward() {
		// Returning false keeps the runtime from calling evalForward, which only throws.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward; it signals an internal inconsistency rather
		// than a user error.
		throw new SilverInternalError("Production silver:compiler:definition:env:nilNamedSignatureElement erroneously claimed to forward");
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

	@Override public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override public String getName() { return "silver:compiler:definition:env:nilNamedSignatureElement"; }

	@Override public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements"); }

	static void initProductionAttributeDefinitions() {
		// The empty signature yields empty lists for every attribute.
		synthesizedAttributes[Init.silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements] = 
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return ConsCell.nil;
				}

				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(
						new StringCatter("../grammars/silver/compiler/definition/env/NamedSignature.sv"),
						126, 2, 126, 20, 5933, 5951);
				}
			};
		synthesizedAttributes[Init.silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_env_NamedSignatureElements] = 
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return ConsCell.nil;
				}

				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(
						new StringCatter("../grammars/silver/compiler/definition/env/NamedSignature.sv"),
						127, 2, 127, 24, 5954, 5976);
				}
			};
		synthesizedAttributes[Init.silver_compiler_definition_env_elementShortNames__ON__silver_compiler_definition_env_NamedSignatureElements] = 
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return ConsCell.nil;
				}

				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(
						new StringCatter("../grammars/silver/compiler/definition/env/NamedSignature.sv"),
						128, 2, 128, 29, 5979, 6006);
				}
			};
		synthesizedAttributes[Init.silver_compiler_definition_env_elementTypes__ON__silver_compiler_definition_env_NamedSignatureElements] = 
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return ConsCell.nil;
				}

				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(
						new StringCatter("../grammars/silver/compiler/definition/env/NamedSignature.sv"),
						129, 2, 129, 24, 6009, 6031);
				}
			};
		synthesizedAttributes[Init.silver_compiler_definition_env_elementDclTypes__ON__silver_compiler_definition_env_NamedSignatureElements] = 
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return ConsCell.nil;
				}

				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(
						new StringCatter("../grammars/silver/compiler/definition/env/NamedSignature.sv"),
						130, 2, 130, 27, 6034, 6059);
				}
			};
		// The freeVariables attribute key comes from the type package but occurs on
		// NamedSignatureElements, so its empty-list equation is stored in the same table.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElements] = 
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return ConsCell.nil;
				}

				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(
						new StringCatter("../grammars/silver/compiler/definition/env/NamedSignature.sv"),
						131, 2, 131, 25, 6062, 6085);
				}
			};
		
		
	}

	/**
	 * A single shared instance, returned by getProdleton from every node of this production.
	 */
	public static final RTTIManager.Prodleton<PnilNamedSignatureElement> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnilNamedSignatureElement> {
		@Override
		public PnilNamedSignatureElement reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The name and AST arrays are parallel, one AST per annotation name.
			assert(annotationNames.length == annotationASTs.length);

			TypeRep givenType;
			// check whether the type of this construction conflicts with the actual type.
			givenType = new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements");
			// Unification must succeed between the expected resultType and NamedSignatureElements;
			// an expected type of some unrelated nonterminal fails here and raises a SilverError
			// naming both types.
			if (!TypeRep.unify(resultType, givenType)) { // this compares what's expected vs what we got.
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString()+" production silver:compiler:definition:env:nilNamedSignatureElement AST.");
			}
			
			// handle children
			if (childASTs.length != 0)
				throw new SilverError("Production silver:compiler:definition:env:nilNamedSignatureElement expected 0 child(ren), but got " + childASTs.length + ".");

			
			// handle annotations
			String[] expectedAnnotationNames = {};
			// The expected names are an empty array, so only a zero-length annotationNames passes;
			// a single name such as "location" fails with a message saying no annotations were
			// expected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:env:nilNamedSignatureElement expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "+ Util.namesToString(annotationNames, "none") + ".");
				
			// The check order is type, then children, then annotations, so an AST with both a
			// wrong type and an extra child reports only the type mismatch.
			return new PnilNamedSignatureElement();
		}

		@Override
		public PnilNamedSignatureElement constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			
			counter = 0;
			// Both argument arrays are ignored and a fresh node with default settings is returned.
			return new PnilNamedSignatureElement();
		}

		@Override
		public String getName() { return "silver:compiler:definition:env:nilNamedSignatureElement"; }

		@Override
		public RTTIManager.Nonterminalton<NNamedSignatureElements> getNonterminalton() {
			return NNamedSignatureElements.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Nothing follows ::= because the production takes zero children.
			return "(silver:compiler:definition:env:NamedSignatureElements ::= )";
		}

		@Override
		public int getChildCount() { return 0; }

		@Override
		public int getAnnoCount() { return 0; }

		@Override
		public String[] getOccursInh() {
			// occurs_inh is not declared here; it resolves to the inherited-attribute names of the
			// nonterminal class.
			return PnilNamedSignatureElement.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PnilNamedSignatureElement.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PnilNamedSignatureElement.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PnilNamedSignatureElement.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PnilNamedSignatureElement> getProdleton() { return prodleton; }

	public static final NodeFactory<NNamedSignatureElements> factory = new Factory();

	public static final class Factory extends NodeFactory<NNamedSignatureElements> {
		@Override
		public final NNamedSignatureElements invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context, children and annotations are all ignored; each call creates a
			// new node marked non-unique.
			return new PnilNamedSignatureElement(false);
		}
		@Override
		public final AppTypeRep getType() {
			// A function type with zero parameters applied to return NamedSignatureElements,
			// matching the empty signature in getTypeUnparse.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:env:nilNamedSignatureElement"; }
	}
}
