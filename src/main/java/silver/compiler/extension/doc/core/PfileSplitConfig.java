/*
 * Represents a DocConfigSetting tree node carrying a single Boolean child, created by its
 * constructors, by Factory.invoke or Prodleton.constructDirect from an array of children, or by
 * Prodleton.reify from an AST. The child field starts as a possibly lazy object and getChild_v
 * forces it and stores the Boolean back. Local, child-inherited and synthesized attribute tables
 * are static, so all instances share them through the indexed accessors, and
 * initProductionAttributeDefinitions puts nothing into them.
 */
package silver.compiler.extension.doc.core;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PfileSplitConfig extends silver.compiler.extension.doc.core.NDocConfigSetting {

	/**
	 * Position of the single child; it lines up with case 0 in the switches and with the "v" entry
	 * of childNames.
	 */
	public static final int i_v = 0;


	  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	  /**
	   * All local arrays take this length, so any local index must be below num_local_attrs.
	   */
	  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_fileSplitConfig;
	  public static final String[] occurs_local = new String[num_local_attrs];
	  public static final boolean[] localDecorable = new boolean[num_local_attrs]; // flags whether a local is a decorated tree
	  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

	public static final String[] childNames = new String[] {
		"v",
	};

	public static final String[] childTypes = new String[] {

		null,
	};


	public static final int[] childInhContextTypeVars = new int[] {
		-1,
	};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	 
	/**
	 * Typed Object so it can hold the unforced value first and the Boolean after getChild_v forces
	 * it.
	 */
	private Object child_v;
	public final Boolean getChild_v() {
		// Caching the forced result in child_v means demand runs at most once per read path; a
		// value that is not a Boolean throws ClassCastException on the cast.
		Boolean tmp = (Boolean) common.Util.demand(child_v);
		child_v = tmp;
		return tmp;
	}

	 
	/**
	 * No index names a decorable child, so the answer is false for 0 and for every other value.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			default: return false;
		}
	}
	
	/**
	 * Only index 0 exists; it forces the child, while any other index yields null.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return getChild_v();
			default: 
				return null;
		}
	}
	
	/**
	 * Hands back the stored object unforced, which is already the Boolean once getChild_v has been
	 * called.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return child_v;
			default: 
				return null;
		}
	}
	
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Looks up the shared static table, so every instance gets the same Lazy; indices must stay
	 * below NDocConfigSetting.num_syn_attrs.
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

	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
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

	

	public static final Lazy[] synthesizedAttributes = new Lazy[NDocConfigSetting.num_syn_attrs];

	static void initProductionAttributeDefinitions() {

	}

	/**
	 * Neither the origin nor the flag is kept; all other constructors delegate here with just the
	 * child.
	 */
	public PfileSplitConfig(final NOriginInfo origin, final boolean unused, final Object childv) {
		this.child_v = childv;
	}
  
 
 public PfileSplitConfig(final NOriginInfo origin, final Object c_v) {
  this(origin, false, c_v);
 }
  
 public PfileSplitConfig(final boolean unused, final Object c_v) {
  this(null, unused, c_v);
 }
 
 public PfileSplitConfig(final Object c_v) {
  this(null, c_v);
 }
  
	
	public String getName() {
		return "silver:compiler:extension:doc:core:fileSplitConfig";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
	}

	  public static final RTTIManager.Prodleton<PfileSplitConfig> prodleton = new Prodleton();
	
	  public static final class Prodleton extends common.RTTIManager.Prodleton<PfileSplitConfig> {
	    @Override
	    public PfileSplitConfig reify(final NAST origAST, final ConsCell rules,
	                                      final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames,
	                                      final NAST[] annotationASTs) {
	      assert annotationNames.length == annotationASTs.length;
	      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
	      // Type unification with DocConfigSetting is checked first, so a wrong result type is
	      // reported before a wrong child count.
	      if (!TypeRep.unify(resultType, givenType)) {
	        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:fileSplitConfig AST.");
	      } else if (childASTs.length != 1) {
	        throw new SilverError("Production silver:compiler:extension:doc:core:fileSplitConfig expected 1 child(ren), but got " + childASTs.length + ".");
	      }
	      final String[] expectedAnnotationNames = new String[]{  };
	      // With an empty expected list, any supplied annotation name causes an error.
	      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
	        throw new SilverError("Production silver:compiler:extension:doc:core:fileSplitConfig expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	      }
	      Object c_v = null;
	      try {
	            // The one child AST is reified as a Boolean using the same rules; any failure is
	            // wrapped with this production's name and the child name "v".
	            c_v = Reflection.reify(rules, new BaseTypeRep("Boolean"),
	                                       childASTs[0]);
	      } catch (final SilverException s) {
	        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:fileSplitConfig", "v", 1, 0, s);
	      }
	      return new PfileSplitConfig(c_v);
	    }
				    @Override
	    public PfileSplitConfig constructDirect(final Object[] children, final Object[] annotations) {
	      // Reads only children[0] and ignores annotations; the counter reset does not change what
	      // is built.
	      int counter = 0;
	      final Object c_v = children[counter++];
	      counter = 0;
	      return new PfileSplitConfig(c_v);
	    }
			@Override
	    public String getName() {
	      return "silver:compiler:extension:doc:core:fileSplitConfig";
	    }
			@Override
	    public RTTIManager.Nonterminalton<NDocConfigSetting> getNonterminalton() {
	      return NDocConfigSetting.nonterminalton;
	    }
			@Override
	    public String getTypeUnparse() {
	      return "(silver:compiler:extension:doc:core:DocConfigSetting ::= Boolean)";
	    }
			@Override
	    public int getChildCount() {
	      return 1;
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

	  @Override
	  public common.RTTIManager.Prodleton<PfileSplitConfig> getProdleton() {
	    return prodleton;
	  }

	public static final NodeFactory<NDocConfigSetting> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NDocConfigSetting> {

		@Override
		public final NDocConfigSetting invoke(final OriginContext originCtx, final Object[] children,
				final Object[] annotations) {
			// Ignores the origin context and annotations; children[0] is read without checking
			// length, so an empty array throws ArrayIndexOutOfBoundsException.
			return new PfileSplitConfig(false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Matches the (DocConfigSetting ::= Boolean) signature given by the prodleton's
			// getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:fileSplitConfig";
		}
	}

}
