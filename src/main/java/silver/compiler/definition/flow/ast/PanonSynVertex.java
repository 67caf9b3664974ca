/*
 * Represents a flow-graph vertex built from two String children, a name (fName) and an attribute
 * name (attrName), as a tree node of the FlowVertex nonterminal. Instances come from three routes:
 * the constructors, the Prodleton (reify from an AST or constructDirect from an array) and the
 * Factory used for function-style and partial application. All three routes end in the
 * four-argument constructor. Children are held as possibly unevaluated values and forced only when
 * getChild_fName or getChild_attrName is called. The static arrays are per-production tables
 * shared by every instance and read by the index-based accessors.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PanonSynVertex extends NFlowVertex {
	
	/**
	 * Positions of the two children: reify uses them to index childASTs, and getChild and
	 * getChildLazy switch on the same values, so they must stay 0 and 1 in the order of
	 * childNames.
	 */
	public static final int i_fName = 0;
	public static final int i_attrName = 1;
	public static final String[] childNames = {
		"fName",
		"attrName",
	};
	public static final String[] childTypes = {
		null,
		null,
	};
	/**
	 * The local-attribute count comes from Init, and every local table below is sized by it, so
	 * any index passed to getLocal, isLocalDecorable, getLocalDecSite or getNameOfLocalAttr must
	 * be below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_anonSynVertex;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized-attribute count. initProductionAttributeDefinitions
	 * stores nothing here, so getSynthesized returns whatever other code places in a slot, or
	 * null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowVertex.num_syn_attrs];
	/**
	 * One slot per child, but the inner arrays are not allocated here, so
	 * getChildInheritedAttributes gives null for index 0 or 1 unless other code fills them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites    = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {
		-1,
		-1,
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the value passed in until getChild_fName runs, and the forced StringCatter afterwards,
	 * so later calls do not evaluate the original value again.
	 */
	private Object fName;
	private Object attrName;
	
	/**
	 * The other constructors all forward here; only the two children are stored on the instance.
	 */
	public PanonSynVertex(final NOriginInfo origin, final boolean isUniqueInvocation, final Object fName, final Object attrName) {
		super();
		this.fName = fName;
		this.attrName = attrName;
	}
	public PanonSynVertex(final NOriginInfo origin, final Object fName, final Object attrName) {
		this(origin, false, fName, attrName);
	}
	public PanonSynVertex(final boolean isUniqueInvocation, final Object fName, final Object attrName) {
		this(null, isUniqueInvocation, fName, attrName);
	}
	public PanonSynVertex(final Object fName, final Object attrName) {
		this(null, fName, attrName);
	}
	
	/**
	 * Forces the stored child with Util.demand, casts it to StringCatter and writes the result
	 * back into the field, so later calls and getChildLazy see the evaluated value. A non-String
	 * value would fail the cast with ClassCastException.
	 */
	public final StringCatter getChild_fName() {
		final StringCatter tmpVal = (StringCatter)common.Util.demand(fName);
		fName = tmpVal;
		return tmpVal;
	}
	
	public final StringCatter getChild_attrName() {
		final StringCatter tmpVal = (StringCatter)common.Util.demand(attrName);
		attrName = tmpVal;
		return tmpVal;
	}
	
	/**
	 * Every index, valid or not, answers false, because both children are plain Strings rather
	 * than decorable trees.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0:
			return false;
			case 1:
			return false;
			default:
			return false;
		}
	}
	
	/**
	 * Indices 0 and 1 force the child through its getter; any other index returns null instead of
	 * throwing.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case 0:
			return getChild_fName();
			case 1:
			return getChild_attrName();
			default:
			return null;
		}
	}
	/**
	 * Returns the field without forcing it, so the result is the unevaluated value until the
	 * matching getChild_ call has replaced it.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0:
			return fName;
			case 1:
			return attrName;
			default:
			return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	public String getName() {
		return "silver:compiler:definition:flow:ast:anonSynVertex";
	}
	
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
	}
	
	/**
	 * Empty: this production installs no equations in its attribute tables.
	 */
	static void initProductionAttributeDefinitions() {
		
	}
	
	public static final RTTIManager.Prodleton<PanonSynVertex> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PanonSynVertex> {
		public Prodleton() {
			super();
		}
		/**
		 * Rebuilds an instance from an AST. It first unifies the requested type with FlowVertex,
		 * then requires exactly two children and no annotations, and each failed check throws
		 * SilverError. Each child is reified as a String in index order, and a failure is rethrown
		 * as ChildReifyTraceException naming the child and its index, so an fName error surfaces
		 * before attrName is tried. For example, three child ASTs fail with "expected 2
		 * child(ren), but got 3".
		 */
		public PanonSynVertex reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:anonSynVertex AST.");
			}
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:anonSynVertex expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{
			};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:anonSynVertex expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object fName = null;
			Object attrName = null;
			try {
				fName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_fName]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:anonSynVertex", "fName", 2, i_fName, e);
			}
			try {
				attrName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_attrName]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:anonSynVertex", "attrName", 2, i_attrName, e);
			}
			return new PanonSynVertex(fName, attrName);
		}
		/**
		 * Takes the children by position, fName at 0 and attrName at 1, and does not read annos;
		 * the array must hold at least two entries.
		 */
		public PanonSynVertex constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object fName = children[counter];
			counter++;
			final Object attrName = children[counter];
			counter++;
			counter = 0;
			return new PanonSynVertex(fName, attrName);
		}
		public String getName() {
			return "silver:compiler:definition:flow:ast:anonSynVertex";
		}
		public RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() {
			return NFlowVertex.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:flow:ast:FlowVertex ::= String String)";
		}
		public int getChildCount() {
			return 2;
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
	public RTTIManager.Prodleton<PanonSynVertex> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NFlowVertex> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NFlowVertex> {
		public Factory() { super(); }
		/**
		 * Builds with no origin and isUniqueInvocation false, taking children[0] and children[1]
		 * as fName and attrName; annotations are not read.
		 */
		public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PanonSynVertex(false, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Curried type String -> String -> FlowVertex, written as a two-argument function type
			// applied to each String and then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:ast:anonSynVertex";
		}
	}
	
}
