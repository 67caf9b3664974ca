/*
 * Models a flow definition holding two String children, nt and prod, which may arrive as
 * unevaluated thunks and are forced and cached on first typed access. All instances share static
 * attribute tables, which initProductionAttributeDefinitions fills in. The prodTreeContribs base
 * yields a one-element list pairing the two children, the prodGraphContribs base yields an empty
 * list, and flowEdges raises an error when demanded. Prodleton rebuilds a node from reflected
 * ASTs, checking type, child count and annotations first, while Factory builds one straight from a
 * child array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Ppair;

public final class PprodFlowDef extends NFlowDef {
	/**
	 * Child positions, matching the case labels in getNameOfChild, getChild and getChildLazy.
	 */
	public static final int i_nt = 0;
	public static final int i_prod = 1;
	public static final String[] childNames = new String[] { "nt", "prod",  };
	/**
	 * Both entries are null, so no declared child type is recorded here.
	 */
	public static final String[] childTypes = new String[] { null, null,  };
	
	/**
	 * Every local-attribute table below is sized by this count taken from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_prodFlowDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init's synthesized-attribute ids, so all nodes of this production share one set
	 * of equations.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row slot per child, two in all.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1,-1,  };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	
	private Object child_nt;
	private Object child_prod;
	
	/**
	 * origin and isUniqueInvocation are accepted but not stored by this constructor; the children
	 * are kept exactly as passed, evaluated or not.
	 */
	public PprodFlowDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_nt, final Object c_prod) {
		super();
		child_nt = c_nt;
		child_prod = c_prod;
		
	}
	
	public PprodFlowDef(final NOriginInfo origin, final Object c_nt, final Object c_prod) {
		this(origin, false, c_nt, c_prod);
	}
	
	public PprodFlowDef(final boolean isUniqueInvocation, final Object c_nt, final Object c_prod) {
		this(null, isUniqueInvocation, c_nt, c_prod);
	}
	
	public PprodFlowDef(final Object c_nt, final Object c_prod) {
		this(null, c_nt, c_prod);
	}
	
	public final StringCatter getChild_nt() {
		// Util.demand forces a possibly lazy child, and writing the result back into the field
		// means later calls skip re-evaluation. A value that is not a StringCatter fails at the
		// cast.
		StringCatter result = (StringCatter)Util.demand(child_nt);
		child_nt = result;
		return result;
	}
	
	public final StringCatter getChild_prod() {
		StringCatter result = (StringCatter)Util.demand(child_prod);
		child_prod = result;
		return result;
	}
	
	@Override
	public final PprodFlowDef updateAnnos(final Object[] annos) {
		// Must not be called on a node flagged unique.
		assert !isUnique;
		// A null array means no change, so the same node is returned. Otherwise the array must be
		// empty, since this production takes no annotations, and a fresh copy is made from the
		// current child fields.
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PprodFlowDef(child_nt, child_prod);
	}
	
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "nt";
		case 1: return "prod";
		default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		case 1: return false;
		default: return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_nt();
		case 1: return getChild_prod();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_nt;
		case 1: return child_prod;
		default: return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	
	/**
	 * Indexes are not range-checked, so a bad key throws ArrayIndexOutOfBoundsException; the same
	 * holds for the other table lookups below.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}	
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}	
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:definition:flow:ast:prodFlowDef";
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}
	
	
	/**
	 * For each collection attribute, a CAprodTreeContribs or CAprodGraphContribs is created only
	 * when its slot is empty, so an instance already there is reused. Its base value is set
	 * afterwards, and that step would fail on the cast if the slot held a non-collection Lazy.
	 */
	static void initProductionAttributeDefinitions() {
		// Start by giving initial definitions (undecorated)
		
		if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null)
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodTreeContribs(Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
					
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds a single-element list whose pair carries the two children as stored,
				// without forcing them. With nt "A" and prod "p" the base is [pair("A", "p")].
				return new ConsCell(new Ppair(false, context.childAsIsLazy(0), context.childAsIsLazy(1)), ConsCell.nil);
			}
					
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), 141, 2, 141, 39, 5893, 5930);
			}
					
		});
		
		if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null)
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
					
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// This production adds nothing to prodGraphContribs, so its base is the empty
				// list.
				return ConsCell.nil;
			}
					
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), 142, 2, 142, 30, 5933, 5961);
			}
					
		});
		
		// Assigned directly with no null check, so this replaces anything already in the slot.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
					
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Demanding flowEdges on this production calls Perror with a fixed message instead
				// of computing edges.
				return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Internal compiler error: this sort of def should not be in a context where edges are requested.")));
			}
					
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), 143, 2, 143, 123, 5964, 6085);
			}
					
		};
	}
	
	public static final RTTIManager.Prodleton<PprodFlowDef> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PprodFlowDef> {
		
		public Prodleton() { }
		
		@Override
		public PprodFlowDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and their ASTs are paired by position, so the arrays must have
			// equal lengths.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			// Rejects a request for any type that does not unify with FlowDef.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found "+ givenType.toString() + " production silver:compiler:definition:flow:ast:prodFlowDef AST.");
			// Exactly two child ASTs are required, one each for nt and prod.
			if (childASTs.length != 2)
				throw new SilverError("Production silver:compiler:definition:flow:ast:prodFlowDef expected 2 child(ren), but got "+childASTs.length+".");
			final String[] expectedAnnotationNames = new String[] {};
			// Compared against an empty array, so any annotation name at all causes a mismatch
			// error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:flow:ast:prodFlowDef expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
			Object c_nt = null;
			Object c_prod;
			try {
				// Each child is reified as a String. A failure is rewrapped so the trace names the
				// production, the child, the child count 2 and the child's index.
				c_nt = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
				c_prod = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:prodFlowDef", "nt", 2, 0, e);
			}
			try {
				c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:prodFlowDef", "prod", 2, 1, e);
			}
			return new PprodFlowDef(c_nt, c_prod);
		}
		
		@Override
		public PprodFlowDef constructDirect(final Object[] children, final Object[] annos) {
			// Children are read in declaration order, nt first and then prod; the annos argument
			// is not used.
			int counter = 0;
			final Object c_nt = children[counter];
			counter++;
			final Object c_prod = children[counter];
			counter++;
			counter = 0;
			return new PprodFlowDef(c_nt, c_prod);
		}
		
		public String getName() {
			return "silver:compiler:definition:flow:ast:prodFlowDef";
		}
		
		public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
			return NFlowDef.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// Curried signature text, with the result type on the left of ::= and the child types
			// in order on the right.
			return "(silver:compiler:definition:flow:ast:FlowDef ::= String String)";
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
	
	@Override
	public RTTIManager.Prodleton<PprodFlowDef> getProdleton() {
		return prodleton;
	}
	
	public final static NodeFactory<NFlowDef> factory = new Factory();
	
	public final static class Factory extends NodeFactory<NFlowDef> {
		
		public Factory() { }
		
		@Override
		public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are ignored, and the node is always built as not unique
			// from the first two array entries.
			return new PprodFlowDef(false, children[0], children[1]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Encodes the curried type String -> String -> FlowDef by applying a two-argument
			// function constructor to each String and then to FlowDef.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:prodFlowDef";
		}
		
	}
}
