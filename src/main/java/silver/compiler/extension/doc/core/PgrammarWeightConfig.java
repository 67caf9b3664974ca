/*
 * Represents a documentation configuration setting node that holds one integer child, v, and
 * exposes it to the runtime through index-based child, local and attribute accessors. The child is
 * stored unevaluated. The first call to getChild_v forces it and caches the result, so
 * getChildLazy may return either the pending value or the cached Integer. Nodes come from three
 * places: the public constructors, Factory.invoke when the production is applied as a function,
 * and Prodleton. Prodleton either rebuilds a node from an AST after checking its type, child count
 * and annotations, or builds one directly from a children array.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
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

public final class PgrammarWeightConfig extends NDocConfigSetting {
	
	/**
	 * Position of v in every index-based child accessor below; this production has exactly one
	 * child, at this index.
	 */
	public static final int i_v = 0;

	public static final String[] childNames = { "v", };
	
	public static final String[] childTypes = { null, };


	/**
	 * Every per-local array below is sized by this one count from Init, so any key passed to the
	 * local accessors must lie between 0 and num_local_attrs minus one, or Java throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_grammarWeightConfig;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One outer slot per child; the inner array for v starts out null because Java leaves the
	 * second dimension unallocated.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Constructor
	public PgrammarWeightConfig(final NOriginInfo origin, final boolean isUniqueInvocation, final Object v) {
		// Every shorter constructor below ends up here, supplying null for origin and false for
		// the flag when the caller omits them.
		super();
		this.v = v;
	}
	public PgrammarWeightConfig(final NOriginInfo origin, final Object v) {
		this(origin, false, v);
	}
	public PgrammarWeightConfig(final boolean isUniqueInvocation, final Object v) {
		this(null, isUniqueInvocation, v);
	}
	public PgrammarWeightConfig(final Object v) {
		this(null, v);
	}

	private Object v;
	
	/**
	 * Access the child 'v'.
	 * @return the value of this child.
	 */
	public final Integer getChild_v() {
		// Util.demand forces v if it is still pending; the cast throws ClassCastException if the
		// forced value is not an Integer.
		Integer result =  (Integer) Util.demand(v);
		// Writing the forced value back caches it, so later calls and getChildLazy get the Integer
		// without forcing again.
		v = result;
		return result;
	}
	

	@Override
	public boolean isChildDecorable(final int index) {
		// No child of this production is decorable: index 0 and every other index both give false.
		switch (index) {
			case i_v:
				return false;
			default:
				return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_v:
				return getChild_v();
			default:
				// Any index other than i_v has no child, so null comes back instead of an
				// exception.
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_v:
				// Returns the stored value without forcing it; before getChild_v has run this may
				// still be unevaluated.
				return v;
			default:
				return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				// No child has a decoration site, so every index gives null.
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public common.Lazy getSynthesized(final int index) {
		// Indexes the shared static array directly, so an out-of-range index throws and a slot
		// that was never filled yields null.
		return synthesizedAttributes[index];
	}
	
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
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
		return "silver:compiler:extension:doc:core:grammarWeightConfig";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
	}
	
	static void initProductionAttributeDefinitions() {
		/**
		 * Equations for production silver:compiler:extension:doc:core:grammarWeightConfig.
		 */
	}
	
	public static final common.RTTIManager.Prodleton<PgrammarWeightConfig> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PgrammarWeightConfig> {

		@Override
		public PgrammarWeightConfig reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

			assert (annotationNames.length == annotationASTs.length);
			
			// Check that the type of this type is what we expect.
			TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
			// Rejects the request before any child is touched when the expected type does not
			// unify with DocConfigSetting.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:grammarWeightConfig AST.");
			}
		
			// Check that the correct number of children exist.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:doc:core:grammarWeightConfig expected 1 child(ren)"
					+ ", but got " + childASTs.length + ".");
			}
	
			// Check that the correct number of annotations exist.
			String[] expectedAnnotationNames = new String[] {  };
			// The expected list is empty, so a single annotation name of any kind makes this
			// comparison fail.
			if (!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
				throw new SilverError("Production silver:compiler:extension:doc:core:grammarWeightConfig expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
	
			
		
			Object v = null;
			try {
				// The only child AST is converted back into an Integer value using the supplied
				// rules.
				v = Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[0]);
			} catch(SilverException e) {
				// Wraps the failure so the trace names this production and its child v.
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:grammarWeightConfig", "v", 1, 0, e);
			}
		
			return new PgrammarWeightConfig(v);
		}
		/**
		 * Reads v from position 0 and ignores annos; resetting the counter afterwards has no
		 * further effect.
		 */
		public PgrammarWeightConfig constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object v = children[counter];
			counter++;
			counter = 0;
			return new PgrammarWeightConfig(v);
		}
		public String getName() {
			return "silver:compiler:extension:doc:core:grammarWeightConfig";
		}

		public RTTIManager.Nonterminalton<NDocConfigSetting> getNonterminalton() {
			return NDocConfigSetting.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:extension:doc:core:DocConfigSetting ::= Integer)";
		}

		public int getChildCount() {
			return 1;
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PgrammarWeightConfig> getProdleton() {
		return prodleton;
	}

	
	public static final NodeFactory<NDocConfigSetting> factory = new Factory();

	public static final class Factory extends NodeFactory<NDocConfigSetting> {
		
		public Factory() { super(); }
		
		@Override
		public final NDocConfigSetting invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only the first element of children reaches the node; originCtx and annotations are
			// not passed on, and the flag is fixed to false.
			return new PgrammarWeightConfig(false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function from Integer to DocConfigSetting, built by
			// applying the arity-1 function type first to the argument type and then to the result
			// type.
			return new AppTypeRep(new AppTypeRep(
				new FunctionTypeRep(1, new String[]  {
			}), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:grammarWeightConfig";
		}
	}

}
