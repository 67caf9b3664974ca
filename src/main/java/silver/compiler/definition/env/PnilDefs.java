/*
 * Represents the empty list of environment definitions as a tree node with no children, no local
 * equations and no forward. Its defs collection attribute has an empty base, and each plain list
 * attribute (typeList, valueList, attrList, instList, prodOccursList, prodDclList,
 * dispatchDclList) evaluates to the empty cons list. filterOnly and filterHiding hand back the
 * node's undecorated form instead of building a new one. Every equation sits in a static table
 * shared by all instances, which initProductionAttributeDefinitions fills once and which must be
 * populated before any attribute is demanded. None of its construction paths (constructors,
 * Prodleton.reify, Factory.invoke) attach origin information to the node.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

/**
 * Only the production's own attribute equations and runtime type data are kept; the node carries
 * no per-instance child or local state.
 */
@SuppressWarnings("unused")
public final class PnilDefs extends NDefs {
	/** Child names, in order */
	public static final String[] childNames = { /* empty */ };
	/** Child types, in order */
	public static final String[] childTypes = { /* empty */ };
	
	/* Space for local attributes */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_nilDefs;
	/** Local attribute names, by offset */
	public static final String[] occurs_local = new String[num_local_attrs];
	/** Space for storing synthesized attributes */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	
	/** Attribute definitions for inherited attributes on children */
	public static final Lazy[/*child index*/][/*inh index*/] childInheritedAttributes = new Lazy[childTypes.length][];
	/**
	 * Local-attribute tables have one slot per local and are indexed by the key passed to getLocal
	 * and its siblings; a key outside 0..num_local_attrs-1 throws ArrayIndexOutOfBoundsException.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	// Forward inherited attributes
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	// localIsForward is always all false in this production.
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * With no children, childInheritedAttributes has length zero and so does this array.
	 */
	public static final int[] childInhContextTypeVars = new int[childInheritedAttributes.length];
	public static final int[] localInhContextTypeVars = new int[localInheritedAttributes.length];
	
	// Constructor
	public PnilDefs(final NOriginInfo __origin, boolean unique) {
		// Only the uniqueness flag reaches the superclass; the origin argument is not used, so a
		// node built through any constructor holds no origin information.
		super(unique);
		
	}
	
	public PnilDefs(final NOriginInfo __origin) {
		this(__origin, false);
	}
	
	public PnilDefs(final boolean unique) {
		this((NOriginInfo)null, unique);
	}

	public PnilDefs() {
		this((NOriginInfo)null);
	}
	
	// Production attribute default equations
	@Override public final boolean isChildDecorable(int c) {
		// No child indices exist, so every call takes the default branch and yields false or null
		// rather than throwing.
		switch(c) {
		
		default: return false;
		}
	}
	
	@Override public final Object getChild(int c) {
		switch(c) {
		
		default: return null;
		}
	}
	
	@Override public final Object getChildLazy(int c) {
		switch(c) {
		
		default: return null;
		}
	}
	
	@Override public final Lazy getChildDecSite(int c) {
		switch(c) {
		
		default: return null;
		}
	}
	
	@Override public final int getNumberOfChildren() {
		return childTypes.length;
	}
	
	/**
	 * Reads the static table shared by all nilDefs nodes; the result is null for an attribute
	 * whose slot initProductionAttributeDefinitions did not fill.
	 */
	@Override public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public final Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	
	@Override public final Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public final Node evalUndecorate(final DecoratedNode context) {
		// Having no children, the node is already its own undecorated form.
		return (NDefs)this;
	}
	@Override public final boolean hasForward() {
		return false;
	}
	@Override public final Node evalForward(final DecoratedNode context) {
		// Only reached if a caller ignores hasForward, which always reports false.
		throw new SilverInternalError("Production silver:compiler:definition:env:nilDefs erroneously claimed to forward");
	}
	@Override public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override public final boolean getLocalIsForward(int key) { return localIsForward[key]; }
	
	@Override public final boolean isLocalDecorable(int key) { return localDecorable[key]; }
	@Override public final Lazy getLocal(int key){ return localAttributes[key]; }
	@Override public final Lazy getLocalDecSite(int key){ return localDecSites[key]; }
	@Override public final int getNumberOfLocalAttrs() {return num_local_attrs;}
	@Override public final String getNameOfLocalAttr(int key) {return occurs_local[key];}
	
	@Override
	public final String getName() {
		return "silver:compiler:definition:env:nilDefs";
	}
	
	
	/**
	 * Builds a new type value on each call; it always names the Defs nonterminal.
	 */
	@Override public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:Defs"); }
	

	
	/**
	 * Must run before any nilDefs node is asked for these attributes, since otherwise the slots
	 * below remain null. Each slot is indexed by a constant naming the attribute on Defs.
	 */
	static void initProductionAttributeDefinitions() {
		
		// defs is a collection attribute: an existing collection object in this slot is reused,
		// and a new CAdefs is created only when the slot is still empty, so an object placed
		// earlier is not replaced.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_env_Defs] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_env_Defs] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_env_Defs);
		}(
		(CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_env_Defs]).
			setBase(new Lazy() {
			// The collection's base value is the empty list, so defs on an empty Defs holds only
			// whatever the collection adds on top of that base.
			@Override public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"),
									Integer.valueOf(33), Integer.valueOf(14), Integer.valueOf(33),
									Integer.valueOf(16),
									Integer.valueOf(1155), Integer.valueOf(1157));
			}
		});
		// Each of these list attributes is the empty cons list, since an empty definition list has
		// no types, values, attributes or instances to report.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Defs] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"),
									Integer.valueOf(35), Integer.valueOf(17), Integer.valueOf(35),
									Integer.valueOf(19),
									Integer.valueOf(1177), Integer.valueOf(1179));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Defs] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"),
									Integer.valueOf(36), Integer.valueOf(18), Integer.valueOf(36),
									Integer.valueOf(20),
									Integer.valueOf(1199), Integer.valueOf(1201));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Defs] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"),
									Integer.valueOf(37), Integer.valueOf(17), Integer.valueOf(37),
									Integer.valueOf(19),
									Integer.valueOf(1220), Integer.valueOf(1222));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Defs] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"),
									Integer.valueOf(38), Integer.valueOf(17), Integer.valueOf(38),
									Integer.valueOf(19),
									Integer.valueOf(1241), Integer.valueOf(1243));
			}
		};
		// Production occurrence, production declaration and dispatch declaration lists follow the
		// same rule and are empty as well.
		synthesizedAttributes[Init.silver_compiler_definition_env_prodOccursList__ON__silver_compiler_definition_env_Defs] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"),
									Integer.valueOf(40), Integer.valueOf(23), Integer.valueOf(40),
									Integer.valueOf(25),
									Integer.valueOf(1271), Integer.valueOf(1273));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_prodDclList__ON__silver_compiler_definition_env_Defs] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"),
									Integer.valueOf(42), Integer.valueOf(20), Integer.valueOf(42),
									Integer.valueOf(22),
									Integer.valueOf(1298), Integer.valueOf(1300));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Defs] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"),
									Integer.valueOf(43), Integer.valueOf(24), Integer.valueOf(43),
									Integer.valueOf(26),
									Integer.valueOf(1326), Integer.valueOf(1328));
			}
		};
		// Filtering an empty definition list cannot remove anything, so filterOnly returns the
		// undecorated form of the node being decorated instead of building a new node.
		Lazy ctx_filterOnly__ON__silver_compiler_definition_env_Defs_undecorated = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return (NDefs)context.undecorate();
			}
			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"),
									Integer.valueOf(45), Integer.valueOf(19), Integer.valueOf(45),
									Integer.valueOf(23),
									Integer.valueOf(1352), Integer.valueOf(1356));
			}
		};
		// Stored in the filterOnly slot; the local variable only names the equation before it is
		// placed.
		synthesizedAttributes[Init.silver_compiler_definition_env_filterOnly__ON__silver_compiler_definition_env_Defs] = ctx_filterOnly__ON__silver_compiler_definition_env_Defs_undecorated;
		// filterHiding follows the same reasoning as filterOnly and also returns the undecorated
		// node.
		Lazy ctx_filterHiding__ON__silver_compiler_definition_env_Defs_undecorated = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return (NDefs)context.undecorate();
			}
			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"),
									Integer.valueOf(46), Integer.valueOf(21), Integer.valueOf(46),
									Integer.valueOf(25),
									Integer.valueOf(1379), Integer.valueOf(1383));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_filterHiding__ON__silver_compiler_definition_env_Defs] = ctx_filterHiding__ON__silver_compiler_definition_env_Defs_undecorated;
	}
	
	/** Production RTTI object. */
	public static final RTTIManager.Prodleton<PnilDefs> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PnilDefs> {
		public PnilDefs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This assert runs only with Java assertions enabled; the checks that follow run in
			// every case.
			assert(annotationNames.length == annotationASTs.length);
			// Check it's constructing a node of a subtype first
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:Defs");
			// Reification stops with an error naming both types unless the requested result type
			// unifies with Defs.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:nilDefs AST.");
			}
			// Any child AST causes an error because the production expects exactly zero.
			if (childASTs.length != 0) { throw new SilverError("Production silver:compiler:definition:env:nilDefs expected " + 0 +" child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = { /* empty */ };
			// Only an empty annotation-name array matches the empty expected list; any supplied
			// annotation name throws.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:definition:env:nilDefs expected " + Util.namesToString(expectedAnnotationNames, "no")
					+ " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			
			// Neither origAST nor rules is used, so the rebuilt node gets no origin information
			// and is never unique.
			return new PnilDefs(false);
		}
		
		public PnilDefs constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			counter = 0;
			// The arguments are ignored, as the production has neither children nor annotations.
			return new PnilDefs();
		}
		
		public String getName() {
			return "silver:compiler:definition:env:nilDefs";
		}
		
		/**
		 * Links this production to the runtime type record of its nonterminal, Defs.
		 */
		public RTTIManager.Nonterminalton<NDefs> getNonterminalton() {
			return NDefs.nonterminalton;
		}
		
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:Defs ::= )";
		}
		
		public int getChildCount() {
			return 0;
		}
		
		public int getAnnoCount() {
			return 0;
		}
		
		/**
		 * Returns the inherited-attribute names array declared on the nonterminal, shared rather
		 * than copied.
		 */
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
	
	@Override public final RTTIManager.Prodleton<PnilDefs> getProdleton() { return prodleton; }
	
	public static final NodeFactory<NDefs> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NDefs> {
		public final NDefs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx, children and annotations are all ignored; every call yields a new
			// non-unique node with no origin.
			return new PnilDefs(false);
		}
		@Override
		public final AppTypeRep getType() { return new AppTypeRep(
			new FunctionTypeRep(0, new String[0]),
			new BaseTypeRep("silver:compiler:definition:env:Defs")
		); }
		
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:nilDefs";
		}
	}
	
}
