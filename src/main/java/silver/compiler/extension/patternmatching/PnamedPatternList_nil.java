/*
 * Defines the empty case of a named-pattern list: a node with no children, no annotations and no
 * forward. Attribute equations live in static tables shared by every instance.
 * initProductionAttributeDefinitions fills four synthesized entries with constants: an empty
 * unparse string, a count of 0, and empty lists for the pattern variables and the named pattern
 * list. Instance methods such as getSynthesized only index into those tables, so the initializer
 * must run before attributes are demanded. New nodes come from the constructors, from duplicate
 * and updateOriginInfo (same node with new origin info), from Prodleton.reify (rebuilt from an AST
 * after type, child and annotation checks), and from Factory.invoke (origin taken from an
 * OriginContext).
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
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
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Declared final, and every attribute table below is static, so all instances of this production
 * share one set of equations.
 */
public final class PnamedPatternList_nil extends NNamedPatternList {

	/**
	 * Both child tables have length zero because the production takes no children; reify and
	 * getChildCount rely on that count.
	 */
	public static final String[] childNames = new String[0];
	
	public static final String[] childTypes = new String[0];
	
	/**
	 * Every local-attribute table below is sized by this count, so getLocal, getNameOfLocalAttr
	 * and the other local accessors accept indices from 0 up to this value minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_namedPatternList_nil;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Entries stay null until initProductionAttributeDefinitions assigns them; only four slots are
	 * ever set here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NNamedPatternList.num_syn_attrs];
	
	/**
	 * The outer length is zero, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
        public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	/**
	 * Sized by the nonterminal's inherited-attribute count even though hasForward returns false,
	 * so nothing forwards through this table here.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NNamedPatternList.num_inh_attrs];
		
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = new int[0];
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	

	/**
	 * Every other constructor chains to this one; a null origin means no origin info is recorded.
	 */
	public PnamedPatternList_nil(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	public PnamedPatternList_nil(final NOriginInfo origin) {
		this(origin, false);
	}
	public PnamedPatternList_nil(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PnamedPatternList_nil() {
		this(null);
	}
	
	/**
	 * A null annos returns this same node. Otherwise the only accepted array is empty, and the
	 * copy keeps the origin but takes isUnique as false through the one-argument constructor.
	 */
	@Override
	public final PnamedPatternList_nil updateAnnos(final Object[] annos) {

		assert !this.isUnique;
		if (annos == null) return this;

		assert annos.length == 0;
		
		return new PnamedPatternList_nil(origin);
	}
	
	@Override
	public String getNameOfChild(int i) {
		// Only a default branch exists, so every index yields null; the same holds for getChild,
		// getChildLazy and getChildDecSite.
		switch(i) {
			default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(int i) {
		switch(i) {
			default: return false;
		}
	}

	@Override
	public Object getChild(int i) {
		switch(i) {
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(int i) {
		switch(i) {
			default: return null;
		}
	}
	public Lazy getChildDecSite(int i) {
		switch(i) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 0; 
	}
	
	/**
	 * Returns null for any attribute this production defines no equation for; an index outside the
	 * nonterminal's synthesized count throws.
	 */
	public Lazy getSynthesized(final int attr) {
		return synthesizedAttributes[attr];
	}
	public Lazy[] getLocalInheritedAttributes(final int attr) {
		return localInheritedAttributes[attr];
	}
	public Lazy[] getChildInheritedAttributes(final int attr) {
		return childInheritedAttributes[attr];
	}
	/**
	 * Having no children, the node undecorates to itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if a caller ignores hasForward; the error marks that contract as broken.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:patternmatching:namedPatternList_nil erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int attr) {
		return localIsForward[attr];
	}
	public boolean isLocalDecorable(final int attr) {
		return localDecorable[attr];
	}
	public Lazy getLocal(final int attr) {
		return localAttributes[attr];
	}
        public Lazy getLocalDecSite(final int attr) {
		return localDecSites[attr];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:patternmatching:namedPatternList_nil";
	}
	
	/**
	 * A non-null redex produces origin info naming both this node and the redex, with notes passed
	 * in both note positions; otherwise only this node is recorded. In both cases isUnique is
	 * carried over.
	 */
	@Override
	public NNamedPatternList duplicate(final Node redex, final ConsCell notes) {
		return new PnamedPatternList_nil(
			(redex != null)
				? new PoriginAndRedexOriginInfo(
					this,
					redex,
					notes,
					true,
					notes,
					OriginsUtil.SET_AT_NEW_OIT
				)
				: new PoriginOriginInfo(
					this,
					true,
					notes,
					OriginsUtil.SET_AT_NEW_OIT
				)
			,
			this.isUnique
		);
	}
	
	/**
	 * Same as duplicate, except the caller supplies the origin info directly instead of having it
	 * built from this node.
	 */
	@Override
	public NNamedPatternList updateOriginInfo(final NOriginInfo oi) {
		return new PnamedPatternList_nil(
			oi
			,
			this.isUnique
		);
	}

	@Override
	public final TypeRep getType() {
		// A fresh BaseTypeRep is built on each call; reify builds an equal one to check the
		// requested type.
		return new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList");
	}
	
	/**
	 * Writes into the shared static table, so it must run once before any decorated instance asks
	 * for these attributes, or getSynthesized returns null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_NamedPatternList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The empty list unparses to an empty string, so a parent concatenating its
				// elements gains no text from the tail.
				return new StringCatter("");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"),
					Integer.valueOf(373), Integer.valueOf(2), Integer.valueOf(373), Integer.valueOf(19), Integer.valueOf(10736), Integer.valueOf(10753)
				);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_count__ON__silver_compiler_extension_patternmatching_NamedPatternList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The value is autoboxed to Integer; the non-empty list's count is expected to
				// build on this 0.
				return 0;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"),
					Integer.valueOf(374), Integer.valueOf(2), Integer.valueOf(374), Integer.valueOf(16), Integer.valueOf(10756), Integer.valueOf(10770)
				);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_NamedPatternList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// An empty list binds no pattern variables, so callers appending lists get the
				// other side unchanged.
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"),
					Integer.valueOf(376), Integer.valueOf(2), Integer.valueOf(376), Integer.valueOf(23), Integer.valueOf(10774), Integer.valueOf(10795)
				);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_namedPatternList__ON__silver_compiler_extension_patternmatching_NamedPatternList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Returns the shared ConsCell.nil value rather than allocating a new empty list.
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"),
					Integer.valueOf(377), Integer.valueOf(2), Integer.valueOf(377), Integer.valueOf(28), Integer.valueOf(10798), Integer.valueOf(10824)
				);
			}
		};
	}

	/**
	 * Singleton exposing this production's runtime type information, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PnamedPatternList_nil> prodleton = new PnamedPatternList_nil.Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PnamedPatternList_nil> {

		@Override
		public PnamedPatternList_nil reify(
			final NAST origAST,
			final ConsCell rules,
			final TypeRep resultType,
			final NAST[] childASTs,
			final String[] annotationNames,
			final NAST[] annotationASTs
		) {
			// Names and ASTs are paired by position, so their arrays must have equal length.
			assert annotationNames.length == annotationASTs.length;
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList");
			
			// Rejects a request for any type that does not unify with NamedPatternList, for
			// example a reify that expects a different nonterminal.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError(
					"reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:namedPatternList_nil AST."
				);
			
			}
			
			// Any non-empty childASTs array is rejected, since this production has no child slots.
			if (childASTs.length != 0) {
				throw new SilverError(
					"Production silver:compiler:extension:patternmatching:namedPatternList_nil expected 0 child(ren), but got " + childASTs.length + "."
				);
			}
			
			final String[] expectedAnnotationNames = new String[0];
			// With an empty expected array, Arrays.equals passes only when annotationNames is also
			// empty, so any supplied annotation name fails.
			if (! Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError(
					"Production silver:compiler:extension:patternmatching:namedPatternList_nil expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."
				);
			}
			
			// The rebuilt node records the source AST and rules as its origin, tagged as set from
			// reification.
			return new PnamedPatternList_nil(
				new PoriginOriginInfo(
					origAST,
					true,
					rules,
					OriginsUtil.SET_FROM_REIFICATION_OIT
				)
			);
		}
		
		@Override
		public PnamedPatternList_nil constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
				
			// children and annos are ignored because the node has nothing to fill from them.
			return new PnamedPatternList_nil();
		}

		public String getName() {
			return "silver:compiler:extension:patternmatching:namedPatternList_nil";
		}
		
		public RTTIManager.Nonterminalton<NNamedPatternList> getNonterminalton() {
			return NNamedPatternList.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// Matches the zero-argument function type that Factory.getType builds.
			return "(silver:compiler:extension:patternmatching:NamedPatternList ::= )";
		}
	
		public int getChildCount() {
			return 0;
		}
		
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}
		
		public String[] getChildTypes() {
			return childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	@Override
	public RTTIManager.Prodleton<PnamedPatternList_nil> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NNamedPatternList> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NNamedPatternList> {

		@Override
		public final NNamedPatternList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children and annotations are not read; the origin comes from the context, and the
			// node is always created non-unique.
			return new PnamedPatternList_nil(originCtx.makeNewConstructionOrigin(true), false);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a zero-argument function that yields NamedPatternList, matching the
			// production's arity.
			return new AppTypeRep(
				new FunctionTypeRep(
					0,
					new String[0]
				),
				new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList")
			);
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:namedPatternList_nil";
		}
	}

}
