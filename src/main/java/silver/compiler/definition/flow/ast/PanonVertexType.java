/*
 * Represents a flow-graph vertex type for an anonymous decoration site identified by a single
 * String child x, as a node of the VertexType nonterminal. initProductionAttributeDefinitions
 * fills the shared synthesizedAttributes table with equations that derive the site's name, printed
 * form and related vertices from x. Those equations build PanonSynVertex, PanonInhVertex and
 * PanonEqVertex values. Instances come from the constructors, the Prodleton (reify from an AST or
 * constructDirect) or the Factory, and x stays lazy until getChild_x or an equation needs it. The
 * equations are installed once, statically, and must be in place before getSynthesized is used for
 * this production.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PanonVertexType extends NVertexType {
	
	/**
	 * Index of the only child; reify, getChild and getChildLazy all rely on it being 0.
	 */
	public static final int i_x = 0;
	public static final String[] childNames = {
		"x",
	};
	public static final String[] childTypes = {
		null,
	};
	/**
	 * Every local table is sized by this count from Init, so callers must keep local indices below
	 * it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_anonVertexType;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by the attribute numbers defined in Init; the slots are
	 * filled by initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NVertexType.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites    = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {
		-1,
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Starts as the value given to the constructor and is replaced by the forced StringCatter once
	 * getChild_x runs.
	 */
	private Object x;
	
	public PanonVertexType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object x) {
		super();
		this.x = x;
	}
	public PanonVertexType(final NOriginInfo origin, final Object x) {
		this(origin, false, x);
	}
	public PanonVertexType(final boolean isUniqueInvocation, final Object x) {
		this(null, isUniqueInvocation, x);
	}
	public PanonVertexType(final Object x) {
		this(null, x);
	}
	
	/**
	 * Forces x with Util.demand, caches the StringCatter back in the field and returns it; a
	 * non-String value fails the cast.
	 */
	public final StringCatter getChild_x() {
		final StringCatter tmpVal = (StringCatter)common.Util.demand(x);
		x = tmpVal;
		return tmpVal;
	}
	
	/**
	 * Always false, since the single child is a String.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0:
			return false;
			default:
			return false;
		}
	}
	
	/**
	 * Index 0 forces the child; other indices give null rather than an exception.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case 0:
			return getChild_x();
			default:
			return null;
		}
	}
	/**
	 * Hands back x without forcing it, so callers can pass it on as an unevaluated child.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0:
			return x;
			default:
			return null;
		}
	}
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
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
		return "silver:compiler:definition:flow:ast:anonVertexType";
	}
	
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
	}
	
	/**
	 * Each equation reads x through the decorated context rather than through this object's field,
	 * and each Lazy also reports the source span where it was defined in VertexType.sv. The slots
	 * are indexed by attribute numbers from Init, so an equation stored at the wrong index would
	 * answer for a different attribute.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// vertexName is x itself, returned as-is without building a new string.
				return (Object)context.childAsIs(0);
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 132, 19, 132, 20, 4392, 4393); }
		};
		synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexPP__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// vertexPP puts a fixed prefix before x; with x = "d1" it yields "anonymous
				// decoration site d1".
				return new common.StringCatter(new common.StringCatter("anonymous decoration site "), (StringCatter)context.childAsIs(0));
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 133, 17, 133, 50, 4412, 4445); }
		};
		synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_isInhDefVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// isInhDefVertex is the constant true for this production.
				return (Object)true;
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 134, 23, 134, 27, 4470, 4474); }
		};
		synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// synVertex binds argument position 0 of anonSynVertex to x, still unevaluated,
				// and leaves the attribute-name argument for the caller. For x = "d1", applying
				// the result to "env" gives anonSynVertex("d1", "env").
				return (Object)PanonSynVertex.factory.invokePartial(new int[]{0}, new Object[]{context.childAsIsLazy(0)});
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 135, 18, 135, 37, 4494, 4513); }
		};
		synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// inhVertex works the same way with anonInhVertex, fixing only the site name.
				return (Object)PanonInhVertex.factory.invokePartial(new int[]{0}, new Object[]{context.childAsIsLazy(0)});
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 136, 18, 136, 37, 4533, 4552); }
		};
		synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_fwdVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// fwdVertex fills both arguments at once with the fixed attribute name "forward",
				// so x = "d1" gives anonSynVertex("d1", "forward").
				return (Object)new PanonSynVertex(false, context.childAsIsLazy(0), new StringCatter("forward"));
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 137, 18, 137, 45, 4572, 4599); }
		};
		synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// eqVertex is a one-element list, built as a ConsCell over nil, that holds an
				// anonEqVertex for x.
				return (Object)new common.ConsCell(new PanonEqVertex(false, context.childAsIsLazy(0)), common.ConsCell.nil);
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/VertexType.sv"), 138, 17, 138, 34, 4618, 4635); }
		};
		
	}
	
	public static final RTTIManager.Prodleton<PanonVertexType> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PanonVertexType> {
		public Prodleton() {
			super();
		}
		/**
		 * Checks in order that the requested type unifies with VertexType, that there is exactly
		 * one child AST and that there are no annotations, throwing SilverError at the first
		 * mismatch. It then reifies the child as a String and wraps any SilverException in a
		 * ChildReifyTraceException that names child x at index 0 of 1.
		 */
		public PanonVertexType reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:anonVertexType AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:anonVertexType expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{
			};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:anonVertexType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object x = null;
			try {
				x = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_x]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:anonVertexType", "x", 1, i_x, e);
			}
			return new PanonVertexType(x);
		}
		/**
		 * Reads only children[0] as x; annos are not read.
		 */
		public PanonVertexType constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object x = children[counter];
			counter++;
			counter = 0;
			return new PanonVertexType(x);
		}
		public String getName() {
			return "silver:compiler:definition:flow:ast:anonVertexType";
		}
		public RTTIManager.Nonterminalton<NVertexType> getNonterminalton() {
			return NVertexType.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:flow:ast:VertexType ::= String)";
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PanonVertexType> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NVertexType> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NVertexType> {
		public Factory() { super(); }
		/**
		 * Creates the node with no origin and isUniqueInvocation false, from children[0].
		 */
		public final NVertexType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PanonVertexType(false, children[0]);
		}
		public final AppTypeRep getType() {
			// Type String -> VertexType, written as a one-argument function type applied to String
			// and then to the result type.
			return new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:ast:anonVertexType";
		}
	}
	
}
