/*
 * Represents a site recorded by the uniqueness analysis as a tree node with no children and two
 * annotations: a grammar name string and a source location. The constructors and the generic
 * factory all reach the four-argument constructor, which passes only the two annotations to the
 * parent class. The child and attribute accessors read static tables sized in this class. reify
 * and constructDirect rebuild a node from an AST or from raw arrays, and both expect the
 * annotations in grammar-then-location order.
 */
package silver.compiler.analysis.uniqueness;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PsharedRefSite extends NSharedRefSite {
	public static final String[] childNames = {

	};
	public static final String[] childTypes = {

	};
	/**
	 * Every local-attribute table below is sized from this count, so an index passed to a local
	 * accessor must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_uniqueness_sharedRefSite;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the nonterminal's count and starting with every slot null; getSynthesized returns
	 * whatever slot i holds.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NSharedRefSite.num_syn_attrs];
	/**
	 * With zero children, the child tables have length zero, so any index into them throws.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[childNames.length][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[childNames.length];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * origin and isUniqueInvocation are accepted but not stored here; only the two annotations
	 * reach the parent constructor.
	 */
	public PsharedRefSite(final NOriginInfo origin, final boolean isUniqueInvocation, final Object sourceGrammar, final Object sourceLocation) {
		super(sourceGrammar, sourceLocation);
	}
	public PsharedRefSite(final NOriginInfo origin, final Object sourceGrammar, final Object sourceLocation) {
		this(origin, false, sourceGrammar, sourceLocation);
	}
	public PsharedRefSite(final boolean isUniqueInvocation, final Object sourceGrammar, final Object sourceLocation) {
		this(null, isUniqueInvocation, sourceGrammar, sourceLocation);
	}
	public PsharedRefSite(final Object sourceGrammar, final Object sourceLocation) {
		this(null, sourceGrammar, sourceLocation);
	}
	/**
	 * No child exists, so every index falls to the default case here and in the child accessors
	 * below, giving false or null.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		default: return false;
		}
	}
	@Override
	public Object getChild(final int i) {
		switch(i) {
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}
	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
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
		return "silver:compiler:analysis:uniqueness:sharedRefSite";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite");
	}
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PsharedRefSite> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PsharedRefSite> {
		public Prodleton() {}
		@Override
		public PsharedRefSite reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in order: result type, child count, annotation names, then each
			// annotation value. The first check that fails throws.
			assert(annotationNames.length == annotationASTs.length);
			// These indices follow expectedAnnotationNames, so the annotation ASTs must arrive in
			// that exact order.
			final int sourceGrammarIndex = 0;
			final int sourceLocationIndex = 1;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite");
			// The error text names both types; for example, a request for Integer reports Integer
			// against SharedRefSite.
			if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +  " production silver:compiler:analysis:uniqueness:sharedRefSite AST."); }
			if(!(childASTs.length == 0)) { throw new SilverError("Production silver:compiler:analysis:uniqueness:sharedRefSite expected 0 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
			// Arrays.equals is order-sensitive, so the same two names given in reverse order are
			// also rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:analysis:uniqueness:sharedRefSite expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			final Object sourceGrammar;
			try {
				// Each annotation AST is reified against its declared type, String or Location,
				// and a reification error is rewrapped with the production and annotation names.
				sourceGrammar = (Object)Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
			} catch(SilverException sv) { throw new AnnotationReifyTraceException("silver:compiler:analysis:uniqueness:sharedRefSite", "silver:compiler:definition:env:sourceGrammar", sv); }
			final Object sourceLocation;
			try {
				sourceLocation = (Object)Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]);
			} catch(SilverException sv) { throw new AnnotationReifyTraceException("silver:compiler:analysis:uniqueness:sharedRefSite", "silver:compiler:definition:env:sourceLocation", sv); }
			return new PsharedRefSite(sourceGrammar, sourceLocation);
		}
		@Override
		public PsharedRefSite constructDirect(final Object[] children, final Object[] annos) {
			// Annotations are read by position, with index 0 as the grammar and index 1 as the
			// location, and the children array is ignored.
			int counter = 0;
			counter = 0;
			final Object sourceGrammar = (Object)annos[counter];
			counter = counter + 1;
			final Object sourceLocation = (Object)annos[counter];
			counter = counter + 1;
			return new PsharedRefSite((Object)sourceGrammar, (Object)sourceLocation);
		}
		@Override
		public String getName() {
			return "silver:compiler:analysis:uniqueness:sharedRefSite";
		}
		@Override
		public RTTIManager.Nonterminalton<NSharedRefSite> getNonterminalton() {
			return NSharedRefSite.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// The signature text lists no children before the semicolon and the two typed
			// annotations after it.
			return "(silver:compiler:analysis:uniqueness:SharedRefSite ::= ; sourceGrammar::String sourceLocation::silver:core:Location)";
		}
		@Override
		public int getChildCount() {
			return 0;
		}
		@Override
		public int getAnnoCount() {
			return 2;
		}
		@Override
		public String[] getOccursInh() {
			return PsharedRefSite.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PsharedRefSite.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PsharedRefSite.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PsharedRefSite.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PsharedRefSite> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NSharedRefSite> factory = new Factory();
	public static final class Factory extends NodeFactory<NSharedRefSite> {
		@Override
		public final NSharedRefSite invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node with isUniqueInvocation false and the annotations in positional
			// order; the children and the origin context are not used.
			return new PsharedRefSite(false, annotations[0], annotations[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// A FunctionTypeRep with zero positional parameters and the two named ones, whose
			// types String and Location are applied in name order before the SharedRefSite result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:analysis:uniqueness:sharedRefSite";
		}
	}
}
