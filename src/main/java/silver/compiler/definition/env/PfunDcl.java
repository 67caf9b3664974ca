/*
 * Represents a function value declaration as a tree node with one named-signature child and two
 * annotations, sourceGrammar and sourceLocation. The child is kept in whatever form the caller
 * passed. It is forced and cached the first time it is read through getChild_ns.
 * initProductionAttributeDefinitions fills a shared static table with equations for four
 * synthesized attributes, and each equation reads child 0 from the decorated context. Until that
 * method runs, getSynthesized returns null for those slots. Nodes come from the constructors, from
 * the Factory's argument arrays, or from the Prodleton, which rebuilds them from an AST or from
 * raw argument arrays.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NPolyType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PfunDcl extends NValueDclInfo {

	/**
	 * Index of the single child, which is also the 0 used by the switch cases and by childAsIs(0).
	 */
	public static final int i_ns = 0;

	public static final String childNames[] = {
			"ns",
	};

	public static final String childTypes[] = {
			"silver:compiler:definition:env:NamedSignature",
	};

	/**
	 * This count sizes every per-local table below, so a localIndex that is valid for one table is
	 * valid for all of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_funDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init attribute constants rather than by position; each slot stays null unless
	 * initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; row 0 is not filled here, so getChildInheritedAttributes(0) yields null
	 * unless other code sets it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final boolean localDecorable[] = new boolean[num_local_attrs];
	public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
	public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy forwardInheritedAttributes[] = new Lazy[num_inh_attrs];
	public static final boolean localIsForward[] = new boolean[num_local_attrs];
	/**
	 * Holds one entry per child, and the single child's entry is -1.
	 */
	public static final int childInhContextTypeVars[] = new int[] { -1,  };
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];

	
	/**
	 * Holds either the caller's object, possibly still lazy, or the demanded NNamedSignature once
	 * getChild_ns has cached it.
	 */
	private Object child_ns;

	
	/**
	 * The other three constructors delegate here; those without isUniqueInvocation pass false, and
	 * those without origin pass null.
	 */
	public PfunDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ns, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		
		
		
		this.child_ns = (Object) ns;
		

	}

	public PfunDcl(final NOriginInfo origin, final Object ns, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, ns, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}
	public PfunDcl(final boolean isUniqueInvocation, final Object ns, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, ns, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	public PfunDcl(final Object ns, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(null, ns, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	public final NNamedSignature getChild_ns() {
		// Util.demand evaluates a lazily passed value; writing the result back means later calls
		// skip that evaluation, and getChildLazy then sees the forced value.
		final NNamedSignature result = (NNamedSignature) Util.demand(this.child_ns);
		this.child_ns = result;
		return result;
	}



	

	@Override
	public final PfunDcl updateAnnos(final Object[] newAnnos) {
		// Unique nodes must not be copied with new annotations.
		assert !this.isUnique;
		// A null array means no annotation changes, so the same node is returned rather than a
		// copy.
		if(newAnnos == null) return this;
		
		assert newAnnos.length == 2;
		
		// A non-null entry replaces the matching annotation, so {null, loc} keeps the grammar and
		// swaps the location. The copy receives the raw child_ns, so building it does not force
		// the child.
		final PfunDcl ret = new PfunDcl(this.child_ns, newAnnos[0] != null ? newAnnos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, newAnnos[1] != null ? newAnnos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
		

	
		return ret;
	}

	@Override
	public String getNameOfChild(final int childIndex) {
		switch(childIndex) {
		case 0: return "ns";
		default: return null; // Just return null instead of throwing an exception
		}
	}

	@Override
	public boolean isChildDecorable(final int childIndex) {
		switch(childIndex) {
		// The signature child is not decorable, so every index answers false.
		case 0: {
			return false;
		}
		default: return false; // Just return false instead of throwing an exception
		}
	}

	@Override
	public Object getChild(final int childIndex) {
		switch(childIndex) {
		// Forces and caches the child, unlike getChildLazy, which returns the field as it stands.
		case 0: return this.getChild_ns();
		default: return null; // Just return null instead of throwing an exception
		}
	}

	@Override
	public Object getChildLazy(final int childIndex) {
		switch(childIndex) {
		case 0: return this.child_ns;
		default: return null; // Just return null instead of throwing an exception
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null; // Just return null instead of throwing an exception
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Returns null for any attribute that has no equation in this production; an index past the
	 * table throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// Undecorating gives back this same node, because no forward tree exists to unwrap.
		return this; // PfunDcl does not have forwarding.
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Because hasForward returns false, callers are expected never to reach this; reaching it
	 * signals an internal inconsistency.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:env:funDcl erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int localIndex) {
		return localIsForward[localIndex];
	}

	public boolean isLocalDecorable(final int localIndex) {
		return localDecorable[localIndex];
	}

	public Lazy getLocal(final int localIndex) {
		return localAttributes[localIndex];
	}

	public Lazy getLocalDecSite(final int localIndex) {
		return localDecSites[localIndex];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int localIndex) {
		return occurs_local[localIndex];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:env:funDcl";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
	}

	/**
	 * Must run before any of these four attributes is demanded. Each Lazy computes its value on
	 * demand from the DecoratedNode passed to eval.
	 */
	static void initProductionAttributeDefinitions() {
		
		PfunDcl.synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// fullName is delegated to the signature child's own fullName attribute, with the
				// child read as stored instead of re-decorated.
				return ((NNamedSignature)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(156), Integer.valueOf(2), Integer.valueOf(156), Integer.valueOf(29), Integer.valueOf(5199), Integer.valueOf(5226));
			}
		};
		

		PfunDcl.synthesizedAttributes[Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// namedSignature is the child itself, returned unchanged.
				return context.childAsIs(0);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(158), Integer.valueOf(2), Integer.valueOf(158), Integer.valueOf(26), Integer.valueOf(5232), Integer.valueOf(5256));
			}
		};
		

		PfunDcl.synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// typeScheme comes from the signature's typeScheme, cast to NPolyType. It is then
				// passed through attrAccessCopy with a fresh OriginContext naming this node.
				return new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)((NNamedSignature)context.childAsIs(0)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(159), Integer.valueOf(2), Integer.valueOf(159), Integer.valueOf(33), Integer.valueOf(5259), Integer.valueOf(5290));
			}
		};
		

		PfunDcl.synthesizedAttributes[Init.silver_compiler_definition_env_hasForward__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
			
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// This agrees with hasForward(), so both the attribute and the method report no
				// forwarding.
				return Boolean.valueOf(false);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(160), Integer.valueOf(2), Integer.valueOf(160), Integer.valueOf(25), Integer.valueOf(5293), Integer.valueOf(5316));
			}
		};
		

		
	}

	public static final RTTIManager.Prodleton<PfunDcl> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PfunDcl> {
		public Prodleton() {}

		/**
		 * Validates in a fixed order: the result type must unify, there must be exactly one child,
		 * and the annotation names must match exactly. Only after that are the child and each
		 * annotation reified against their expected types.
		 */
		@Override public PfunDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			// Fixed positions are valid only because the Arrays.equals check below demands exactly
			// this order.
			int sourceGrammarIndex = 0;
	 // Find index of annotation silver:compiler:definition:env:sourceGrammar for construction.
			int sourceLocationIndex = 1;
	 // Find index of annotation silver:compiler:definition:env:sourceLocation for construction.

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
			// unify must succeed for the requested type; otherwise a SilverError names both types.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:funDcl AST.");

			if (childASTs.length != 1) throw new SilverError("Production silver:compiler:definition:env:funDcl expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar",  "silver:compiler:definition:env:sourceLocation",  };
			// Arrays.equals is order-sensitive, so annotations given as sourceLocation then
			// sourceGrammar are rejected even though both names appear.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:funDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			
			Object child_ns = null;
			
			// Any SilverException is rewrapped with the production name, child name "ns", child
			// count 1 and index 0, so the failure points at the child.
			try { child_ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[0]); }
			catch (final SilverException s) { throw new ChildReifyTraceException("silver:compiler:definition:env:funDcl", "ns", 1, 0, s); }
			
			
			Object anno_silver_compiler_definition_env_sourceGrammar = null;
			// The sourceGrammar annotation is reified as a String.
			try { anno_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]); }
			catch (final SilverException s) { throw new AnnotationReifyTraceException("silver:compiler:definition:env:funDcl", "silver:compiler:definition:env:sourceGrammar", s); }
			
			
			
			Object anno_silver_compiler_definition_env_sourceLocation = null;
			// The sourceLocation annotation is reified as a silver:core:Location.
			try { anno_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]); }
			catch (final SilverException s) { throw new AnnotationReifyTraceException("silver:compiler:definition:env:funDcl", "silver:compiler:definition:env:sourceLocation", s); }
			

			// Reified nodes are built through the non-unique constructor path.
			return new PfunDcl(child_ns, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		}
		/**
		 * Reads args[0] as the child, then annotations[0] as sourceGrammar and annotations[1] as
		 * sourceLocation. No lengths are checked, so shorter arrays throw
		 * ArrayIndexOutOfBoundsException.
		 */
		@Override public PfunDcl constructDirect(final Object[] args, final Object[] annotations) {
			int cc = 0;
			final Object nprime_ns = args[cc];
			cc++;
			// The counter restarts because the annotations array is indexed separately from args.
			cc = 0;
			final Object anno_silver_compiler_definition_env_sourceGrammar = annotations[cc];
			cc++;
			final Object anno_silver_compiler_definition_env_sourceLocation = annotations[cc];
			cc++;

			return new PfunDcl(nprime_ns, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		}
		public String getName() { return "silver:compiler:definition:env:funDcl"; }
		public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() { return NValueDclInfo.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:env:ValueDclInfo ::= silver:compiler:definition:env:NamedSignature; sourceGrammar::String sourceLocation::silver:core:Location)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 2; }
		public String[] getOccursInh() { return PfunDcl.occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}


	@Override public RTTIManager.Prodleton<PfunDcl> getProdleton() { return prodleton; }


	public static final NodeFactory<NValueDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NValueDclInfo> {
		public Factory() {}

		@Override
		public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node with children[0] as the signature and the two annotations
			// in sourceGrammar, sourceLocation order.
			return new PfunDcl(false, children[0], annotations[0], annotations[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// This is a curried type. A one-child function with named annotations sourceGrammar
			// and sourceLocation is applied to NamedSignature, String and Location, which yields
			// ValueDclInfo.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "sourceGrammar",  "sourceLocation",  }), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:funDcl";
		}
	}
}
